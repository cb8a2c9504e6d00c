package app.playback2

import action.ActionHandler
import app.checkbox.serial.Config
import app.checkbox.serial.DisplayList
import app.checkbox.serial.DisplayNodeDeltaUpdate
import app.checkbox.serial.DisplayNodeUpdate
import content.RevealCallback

/**
 * The native bottom sheet that the web player fills: a list is set, its nodes are updated, and
 * the sheet is revealed or concealed.
 */
interface ContentEventListener {
    fun onSheetEvent(sheetContent: DisplayNodeUpdate)

    fun onMetadataEvent(metadata: DisplayList)

    fun onPlaybackEvent(sheetContent: DisplayNodeDeltaUpdate)

    /** Conceals the sheet, then runs the callback. */
    fun onCastEvent(callback: ActionHandler)

    fun onStreamEvent(update: Config)

    /** Reveals the sheet with the last list set. */
    fun onSubtitleEvent(callback: RevealCallback)
}
