/*
 * Timed event carrying an end time separate from its own time, and both values decide equality and
 * hashing.
 */
package de.norrazo.entities.story.scenes

class KenBurnsEndTime(override val time: Long, private val endTime: Long) :
    Event(EventPriority.KenBurnsEndTime) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is KenBurnsEndTime -> if (time != other.time) false else endTime == other.endTime
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        // Time 0 with endTime 5 gives 0 + 5 = 5.
        result = 31 * result + endTime.hashCode()
        return result
    }

    override fun toString(): String {
        return "KenBurnsEndTime(time=$time, endTime=$endTime)"
    }
}
