/*
 * Base class for timed player events that sorts them on a timeline by time, breaking ties by event
 * type.
 */
package player.state

abstract class PlayerEvent(val type: EventType) : Comparable<PlayerEvent> {
    abstract val time: Long

    /**
     * For example, two events at time 500 are ordered by the declaration position of their
     * EventType, and they compare as equal only if their types also match.
     */
    fun compareEvents(other: PlayerEvent): Int {
        return if (this.time != other.time) {
            this.time.compareTo(other.time)
        } else {
            this.type.ordinal.compareTo(other.type.ordinal)
        }
    }

    override fun compareTo(other: PlayerEvent): Int {
        return compareEvents(other)
    }

    companion object
}
