/*
 * Holds a non-null list of Story items plus the showAtifosLabel flag.
 */
package de.norrazo.entities.story

data class StoryContentRelated(
    val items: List<Story>,
    val showAtifosLabel: Boolean,
) : StoryContent()
