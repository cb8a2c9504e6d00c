package adaptive

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.windowsize.WindowSize

/**
 * The home screen picks its layout by the window's size class: a window 900 dp wide and 600 dp
 * tall is a landscape tablet, which takes the expanded layout.
 */
@RunWith(RobolectricTestRunner::class)
class WindowSizesTest {
    @Test
    @Config(qualifiers = "w900dp-h600dp-land")
    fun wideWindowIsALandscapeTablet() {
        var size: WindowSize? = null
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { size = WindowSizes.current(currentComposer) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WindowSize.TABLET_LANDSCAPE, size)
    }
}
