/*
 * Timed event naming an image position, compared for equality by time and position only.
 */
package de.norrazo.entities.story.scenes

class ChangeImage(override val time: Long, private val position: Int) :
    Event(EventPriority.ChangeImage) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ChangeImage -> if (time != other.time) false else position == other.position
            else -> false
        }
    }

    override fun hashCode(): Int {
        val hash: Int = time.hashCode()
        // The position is added as is, so time 1 with position 3 hashes to 31 + 3 = 34.
        return 31 * hash + position
    }

    override fun toString(): String {
        return "ChangeImage(time=$time, position=$position)"
    }
}
