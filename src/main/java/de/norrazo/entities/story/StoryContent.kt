/*
 * Sealed root of story content blocks, allowing exhaustive when-matching over subclasses.
 */
package de.norrazo.entities.story

sealed class StoryContent
