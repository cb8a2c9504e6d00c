package app.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The theme setting reaches the screens as the night mode (MainContentLambda sets it from the
 * setting: system, light or dark); AppTheme, called as MainContentLambda calls it, then gives the
 * dark or the light palette.
 */
@RunWith(RobolectricTestRunner::class)
class AppThemeTest {

    private fun colorsUnder(nightMode: String): ThemeColorRoles {
        RuntimeEnvironment.setQualifiers(nightMode)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var colors: ThemeColorRoles? = null
        activity.setContent { AppTheme(false) { colors = AppTheme.colors } }
        shadowOf(Looper.getMainLooper()).idle()
        return colors!!
    }

    @Test
    fun `the night mode turns the palette dark`() {
        val day = colorsUnder("+notnight")
        val night = colorsUnder("+night")

        assertEquals(Color.White, day.background)
        assertNotEquals(day.background, night.background)
        assertNotEquals(day.textPrimary, night.textPrimary)
        assertEquals(Color.White, night.textPrimary)
    }
}
