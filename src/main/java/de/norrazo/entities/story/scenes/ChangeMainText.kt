/*
 * Timed event carrying the main text to show, equal to another with the same time and text.
 */
package de.norrazo.entities.story.scenes

class ChangeMainText(override val time: Long, val text: String) :
    Event(EventPriority.ChangeMainText) {

    override fun equals(other: Any?): Boolean {
        return when (other) {
            is ChangeMainText -> if (time != other.time) false else text == other.text
            else -> false
        }
    }

    override fun hashCode(): Int {
        var result = time.hashCode()
        // Example: time 0 hashes to 0, so the result is just text.hashCode().
        result = 31 * result + text.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChangeMainText(time=$time, text=$text)"
    }

}
