/*
 * Timed event carrying a camera move index, equal to another with the same time and index.
 */
package de.norrazo.entities.story.scenes

class StartCameraMove(override val time: Long, private val index: Int) :
    Event(EventPriority.StartCameraMove) {

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is StartCameraMove -> if (time != other.time) false else index == other.index
            else -> false
        }
    }

    override fun hashCode(): Int {
        val hash: Int = time.hashCode()
        // Time 1 with index 0 gives 31.
        return 31 * hash + index
    }

    override fun toString(): String {
        return "StartCameraMove(time=$time, index=$index)"
    }
}
