/*
 * Audio content block in which every field, including stream, may be null.
 */
package de.norrazo.entities.story

data class StoryContentAudio (
        val title : String?,
        val text : String?,
        val stream : String?,
        val image : StoryContentImage?,
        val audioTrackingData: AudioTrackingData?
): StoryContent()
