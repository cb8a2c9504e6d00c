package app.playback2

import android.content.Intent
import android.os.Looper
import de.briritra.elderio.lib.EldeRioService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The web player reaches the native player through the bridge that the player view registers
 * under the name its script calls (controller): the position it reports becomes the player's,
 * and its request for a sticky sheet state reaches the sheet's layout controller.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerWebBridgeTest {

    @Test
    fun webPlayerCallsReachThePlayerThroughTheControllerBridge() {
        val controller = Robolectric.buildService(EldeRioService::class.java).create()
        val player = (controller.get().onBind(Intent()) as PlayerBinder).player
        val bridge = shadowOf(player.webView).getJavascriptInterface("controller") as PlayerWebBridge
        var requested: LayoutState? = null
        player.layoutController = object : LayoutController {
            override fun getLayoutState(): LayoutState = requested ?: LayoutState.HIDDEN
            override fun setLayoutState(layoutState: LayoutState) { requested = layoutState }
            override fun setFlag(reason: String, locked: Boolean) {}
        }

        bridge.updateStateDouble("currentTime", 42.5)
        assertEquals(42.5, player.currentTime, 0.0)

        bridge.emitEvent("Player.REQUEST_STICKY_SHEET_STATE", """{"state":"expanded"}""")
        // The event is handled on the player's background thread, the layout change on the main one.
        val end = System.currentTimeMillis() + 60_000
        while (requested == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(LayoutState.EXPANDED, requested)
        controller.destroy()
    }

    /**
     * The web player's buffering shows in the player's buffered flow, and the volume that it sets
     * while its media element plays is the one it reads back.
     */
    @Test
    fun webPlayerBufferingAndVolumeReachThePlayer() {
        val controller = Robolectric.buildService(EldeRioService::class.java).create()
        val player = (controller.get().onBind(Intent()) as PlayerBinder).player
        val bridge = shadowOf(player.webView).getJavascriptInterface("controller") as PlayerWebBridge

        bridge.updateStateBool("isBuffering", true)
        assertEquals(true, PlayerStateFlows2(player).getBufferedFlow().value)

        bridge.getVideoView("ExoPlayer")
        bridge.setVolume(40f)
        assertEquals(40f, bridge.getVolume(), 0.01f)
        controller.destroy()
    }
}
