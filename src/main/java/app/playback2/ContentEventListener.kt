package app.playback2

import app.checkbox.serial.Config
import app.checkbox.serial.DisplayList
import app.checkbox.serial.DisplayNodeDeltaUpdate
import app.checkbox.serial.DisplayNodeUpdate

/**
 * The native bottom sheet that the web player fills: a list is set, its nodes are updated, and
 * the sheet is revealed or concealed.
 */
interface ContentEventListener : PlayerSheet {
    fun onSheetEvent(sheetContent: DisplayNodeUpdate)

    fun onMetadataEvent(metadata: DisplayList)

    fun onPlaybackEvent(sheetContent: DisplayNodeDeltaUpdate)

    fun onStreamEvent(update: Config)
}
