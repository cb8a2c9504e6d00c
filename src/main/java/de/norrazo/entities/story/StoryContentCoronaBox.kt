/*
 * Content block carrying one required text string and nothing else.
 */
package de.norrazo.entities.story

data class StoryContentCoronaBox(
    val text: String
) : StoryContent()
