package app.playback2

import app.checkbox.serial.DisplayList
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state of the player's native bottom sheet: the list that the web player set, whether the
 * sheet is revealed, and the handlers that the screen installs in place of the player's own.
 */
class BottomSheetController {
    @JvmField
    val stateFlow = MutableStateFlow<DisplayList?>(null)

    /** True while the sheet is revealed. */
    @JvmField
    val concealedFlow = MutableStateFlow(false)

    @JvmField
    val sheetVisible = MutableStateFlow(false)

    @JvmField
    val sheetContent = MutableStateFlow<EldeRioEventHandlers?>(null)

    @JvmField
    val sheetSize = MutableStateFlow<PlayerEventListener?>(null)

    @JvmField
    val sheetPosition = MutableStateFlow<EventSheetHandler?>(null)

    @JvmField
    val sheetHeight = MutableStateFlow<PlaylistEventHandler?>(null)

    @JvmField
    val sheetTitle = MutableStateFlow<SettingsChangedHandler?>(null)

    /** Run once when the sheet has been concealed. */
    @JvmField
    var onConcealed: (() -> Unit)? = null
}
