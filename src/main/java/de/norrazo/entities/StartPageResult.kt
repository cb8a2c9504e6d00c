/*
 * Start page stories together with an optional update information URL.
 */
package de.norrazo.entities

import de.norrazo.entities.story.Story

data class StartPageResult(
    val stories: List<Story>,
    val updateInformationUrl: String?,
) {}
