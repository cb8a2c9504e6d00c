package de.norrazo.entities.story

/*
 * plain simple text
 */
data class StoryContentText(val content: String) : StoryContent()
