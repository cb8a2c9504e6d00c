/*
 * Timed event carrying an x midpoint value, equal to another with the same time and value.
 */
package de.norrazo.entities.story.scenes

class KenBurnsStartXMidPoint(override val time: Long, private val value: Double) :
    Event(EventPriority.KenBurnsStartXMidPoint) {
    override fun equals(other: Any?): Boolean {
        // Values compare like Double.compare, so NaN matches NaN, consistent with
        // value.hashCode().
        return when (other) {
            is KenBurnsStartXMidPoint -> if (time != other.time) false else value.compareTo(other.value) == 0
            else -> false
        }
    }

    override fun hashCode(): Int {
        val hash: Int = time.hashCode()
        return 31 * hash + value.hashCode()
    }

    override fun toString(): String {
        return "KenBurnsStartXMidPoint(time=$time, value=$value)"
    }
}
