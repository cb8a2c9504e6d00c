package app.playback2

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.AndroidViewModel
import app.cast.menu.CastRouterImpl
import app.checkbox.serial.Config
import app.checkbox.serial.DisplayList
import app.checkbox.serial.DisplayNode
import app.checkbox.serial.DisplayNodeDeltaUpdate
import app.checkbox.serial.DisplayNodeUpdate
import app.jsbridge.ExoPlayerElement
import content.RevealCallback
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The view model that holds the player view for the screens that show it: the web player's view,
 * its state as flows, the layout of its sheet, and the native bottom sheet, which this view model
 * presents itself (the sheet's list and revealed state go to eventHandler).
 */
abstract class AbstractPlayerViewModel(
    application: Application,
    @JvmField val eventHandler: BottomSheetController,
    @JvmField val webController: ExoPlayerElement,
) : AndroidViewModel(application), ContentEventListener {

    /** The cast router while casting is set up; reset on release. */
    @JvmField
    var playerFacade: CastRouterImpl? = null

    @JvmField
    val delegate: PlayerStateFlows = PlayerStateFlows2(webController)

    @JvmField
    val layoutState = MutableStateFlow(LayoutState.HIDDEN)

    /** True while the player is laid out in fullscreen. */
    @JvmField
    val layoutLazy: MutableState<Boolean> = mutableStateOf(false)

    /** Releases the player view. */
    abstract fun release()

    /** The web player's view, as the full-screen player reads it. */
    val playerView: ExoPlayerElement get() = webController

    /** The player's state flows, as the full-screen player reads them. */
    val player: PlayerStateFlows get() = delegate

    override fun onMetadataEvent(metadata: DisplayList) {
        eventHandler.stateFlow.value = metadata
    }

    override fun onSheetEvent(sheetContent: DisplayNodeUpdate) {
        val list = eventHandler.stateFlow.value ?: return
        if (list.id != sheetContent.listId) return
        val update = sheetContent.update as DisplayNode
        val node = DisplayList.findNodeById(list, update.id) ?: return
        eventHandler.stateFlow.value = list.rebuildPath(node, update)
    }

    override fun onPlaybackEvent(sheetContent: DisplayNodeDeltaUpdate) {
        val list = eventHandler.stateFlow.value ?: return
        eventHandler.stateFlow.value = list.replaceChildren(sheetContent)
    }

    override fun onStreamEvent(update: Config) {
        val list = eventHandler.stateFlow.value ?: return
        eventHandler.stateFlow.value = list.applyChildUpdate(update)
    }

    /** Conceals the sheet, then runs the callback and the one that waits for it. */
    override fun onCastEvent(callback: () -> Unit) {
        eventHandler.concealedFlow.value = false
        callback.invoke()
        eventHandler.onConcealed?.invoke()
        eventHandler.onConcealed = null
    }

    /** Reveals the sheet when the web player has set a list. */
    override fun onSubtitleEvent(callback: RevealCallback) {
        if (eventHandler.stateFlow.value == null) return
        eventHandler.concealedFlow.value = true
        callback.invoke()
    }
}
