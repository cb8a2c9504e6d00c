/*
 * Timed event carrying a cut-position value, equal to another only when both time and value match.
 */
package de.norrazo.entities.story.scenes

class ChangeCutPosition(override val time: Long, val value: Double) :
    Event(EventPriority.ChangeCutPosition) {
    override fun equals(other: Any?): Boolean {
        // The value comparison acts like Double.compare, so NaN matches NaN and 0.0 differs from
        // -0.0, in step with value.hashCode().
        return when (other) {
            is ChangeCutPosition -> if (time != other.time) false else value.compareTo(other.value) == 0
            else -> false
        }
    }

    override fun hashCode(): Int {
        val hash: Int = time.hashCode()
        return 31 * hash + value.hashCode()
    }

    override fun toString(): String {
        return "ChangeCutPosition(time=$time, value=$value)"
    }

}
