/*
 * Base for all timed events, ordered first by time and then by EventPriority position.
 */
package de.norrazo.entities.story.scenes

sealed class Event(private val priority: EventPriority) : Comparable<Event> {
    abstract val time: Long

    /**
     * Equal time and kind give 0.
     */
    override fun compareTo(other: Event) = when {
        time != other.time -> time.compareTo(other.time)
        else -> priority.ordinal.compareTo(other.priority.ordinal)
    }

    companion object
}
