package app.ui

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Material 3's ButtonDefaults for callers that hand in the composer, colours as packed longs. */
object ButtonDefaults {
    /** The height of a button, in dp. */
    @JvmField val defaultHeight: Float = androidx.compose.material3.ButtonDefaults.MinHeight.value

    /** Button colours with the given container and content colours, the disabled ones as the theme gives them. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer): ButtonColors {
        val colors: @Composable () -> ButtonColors = {
            androidx.compose.material3.ButtonDefaults.buttonColors(Color(containerColor.toULong()), Color(contentColor.toULong()))
        }
        return (colors as (Composer, Int) -> ButtonColors)(composer, 0)
    }
}
