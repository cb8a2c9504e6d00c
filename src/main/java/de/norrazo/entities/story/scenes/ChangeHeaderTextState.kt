/*
 * Timed event that switches whether header text is shown, with equality and hash taken from time
 * and showText.
 */
package de.norrazo.entities.story.scenes

class ChangeHeaderTextState(override val time: Long, val showText: Boolean) :
    Event(EventPriority.ChangeHeaderTextState) {

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ChangeHeaderTextState -> if (time != other.time) false else showText == other.showText
            else -> false
        }
    }

    override fun hashCode(): Int {
        val hash: Int = time.hashCode()
        // Example: time 2 with showText true gives 31 * 2 + 1 = 63.
        return 31 * hash + (if (showText) 1 else 0)
    }

    override fun toString(): String {
        return "ChangeHeaderTextState(time=$time, showText=$showText)"
    }
}
