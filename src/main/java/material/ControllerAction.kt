package material

import app.main.BottomBarController

/**
 * Brings the bottom bar back ([kind] 26): moves it into place and tells [controller]'s visibility
 * callback that it shows.
 */
@Suppress("UNUSED_PARAMETER")
class ControllerAction(private val kind: Int, private val controller: BottomBarController) : () -> Unit {
    override fun invoke() {
        controller.setOffset(0)
        controller.onVisibilityChange(true)
    }
}
