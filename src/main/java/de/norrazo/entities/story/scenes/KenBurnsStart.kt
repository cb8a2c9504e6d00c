/*
 * Timed event carrying an index, equal to another with the same time and index.
 */
package de.norrazo.entities.story.scenes

class KenBurnsStart(override val time: Long, private val index: Int) :
    Event(EventPriority.KenBurnsStart) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is KenBurnsStart -> if (time != other.time) false else index == other.index
            else -> false
        }
    }

    override fun hashCode(): Int {
        val hash: Int = time.hashCode()
        // Time 2 with index 1 gives 31 * 2 + 1 = 63.
        return 31 * hash + index
    }

    override fun toString(): String {
        return "KenBurnsStart(time=$time, index=$index)"
    }
}
