package app.playback2

import content.RevealCallback

/**
 * The player's native bottom sheet as the player view holds it: it is revealed or concealed with
 * a callback run afterwards. The sheet that also shows the web player's lists is a
 * [ContentEventListener].
 */
interface PlayerSheet {
    /** Conceals the sheet, then runs the callback. */
    fun onCastEvent(callback: () -> Unit)

    /** Reveals the sheet with the last list set. */
    fun onSubtitleEvent(callback: RevealCallback)
}
