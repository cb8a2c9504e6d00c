/*
 * Timed event carrying an overall image length, equal to another with the same time and length.
 */
package de.norrazo.entities.story.scenes

class ImageOverallLength(override val time: Long, private val length: Long) :
    Event(EventPriority.ImageOverallLength) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ImageOverallLength -> if (time != other.time) false else length == other.length
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        // Time 1 with length 2 gives 31 * 1 + 2 = 33.
        result = 31 * result + length.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImageOverallLength(time=$time, length=$length)"
    }
}
