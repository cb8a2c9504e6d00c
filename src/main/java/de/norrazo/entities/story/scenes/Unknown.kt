/*
 * Scene event that carries only its time and passes EventPriority.Unknown to the Event base.
 */
package de.norrazo.entities.story.scenes

data class Unknown(override val time: Long) : Event(EventPriority.Unknown)
