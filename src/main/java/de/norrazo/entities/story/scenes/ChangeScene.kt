/*
 * Timed event carrying a scene value, equal to another with the same time and value.
 */
package de.norrazo.entities.story.scenes

class ChangeScene(override val time: Long, val value: Double) : Event(EventPriority.ChangeScene) {

    override fun equals(other: Any?): Boolean {
        // Values compare like Double.compare, so NaN equals NaN, matching value.hashCode().
        return when (other) {
            is ChangeScene -> if (time != other.time) false else value.compareTo(other.value) == 0
            else -> false
        }
    }

    override fun hashCode(): Int {
        val hash: Int = time.hashCode()
        return 31 * hash + value.hashCode()
    }

    override fun toString(): String {
        return "ChangeScene(time=$time, value=$value)"
    }

}
