package app.checks

import androidx.media3.common.ParserException

/** Checks of the data that a parser reads. */
object Requirements {
    /** Fails with a malformed-container error holding [message] unless [condition] holds. */
    @JvmStatic
    fun check(message: String, condition: Boolean) {
        if (!condition) throw ParserException.createForMalformedContainer(message, null)
    }
}
