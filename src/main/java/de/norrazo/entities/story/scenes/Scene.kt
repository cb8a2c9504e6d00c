/*
 * Holds one scene's position, start and end times and its sorted events, and since the end time
 * can be set later, length follows it.
 */
package de.norrazo.entities.story.scenes

import java.util.SortedSet

class Scene(val position: Int, val startTime: Long, val events: SortedSet<Event>, var endTime: Long) {
    val length: Long
        get() = (endTime - startTime)

    override fun toString(): String {
        return "Scene(position=$position, startTime=$startTime, events=$events, endTime=$endTime)"
    }


    /**
     * endTime is part of equality and hashing, so a scene held in a hash-based collection must not
     * have it changed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Scene) return false

        if (position != other.position) return false
        if (startTime != other.startTime) return false
        if (events != other.events) return false
        if (endTime != other.endTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position
        result = 31 * result + startTime.hashCode()
        result = 31 * result + events.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

    companion object {
        const val UNKNOWN_TIME = -1L
    }
}
