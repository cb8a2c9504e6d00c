/*
 * Timed player event of type ChangeMainText that sets the main text.
 */
package player.state

data class ChangeMainTextEvent(val text: String, override val time: Long) : PlayerEvent(EventType.ChangeMainText) {
    /**
     * The hash mixes time and text, the same two fields that data-class equality compares.
     */
    override fun hashCode(): Int = time.hashCode() * 31 + text.hashCode()

    override fun toString(): String = "ChangeMainText(time=$time, text=$text)"
}
