package app.layout

import app.jsbridge.ExoPlayerElement
import app.playback2.LayoutController

/**
 * Posted when the web player's initialised state changes: the player's sheet is shown while it is
 * initialised and hidden otherwise.
 */
class LayoutStateTask(
    private val controller: LayoutController,
    private val initialised: Boolean,
    private val player: ExoPlayerElement,
) : Runnable {
    override fun run() {
        if (player.layoutController === controller) player.updateBottomSheetVisibility()
        else controller.setHidden(!initialised)
    }
}
