/*
 * Timed event toggling whether the main text is shown, where showText is private and only feeds
 * equality, hashing and toString.
 */
package de.norrazo.entities.story.scenes

class ChangeMainTextState(override val time: Long, private val showText: Boolean) :
    Event(EventPriority.ChangeMainTextState) {
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ChangeMainTextState -> if (time != other.time) false else showText == other.showText
            else -> false
        }
    }

    override fun hashCode(): Int {
        val hash: Int = time.hashCode()
        // True adds 1 and false adds 0, so time 0 hashes to 1 or 0.
        return 31 * hash + (if (showText) 1 else 0)
    }

    override fun toString(): String {
        return "ChangeMainTextState(time=$time, showText=$showText)"
    }
}
