/*
 * Carries a URL with optional, separate phone and tablet aspect ratios.
 */
package de.norrazo.entities.story

data class StoryContentGeneral(
    val url: String,
    val phoneAspectRatio: Double?,
    val tabletAspectRatio: Double?
) : StoryContent()
