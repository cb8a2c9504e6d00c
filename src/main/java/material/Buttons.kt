package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.ui.compose
import app.ui.gives
import app.ui.scoped
import theme.ThemeLocals

/**
 * Material 3 Button as the push dialog calls it; [defaults] marks by Button's positions the
 * arguments left to their defaults (enabled 2, shape 3, colors 4, elevation 5, border 6). Default
 * colours are the palette's brand with onBrand content, as the theme's Material colours are clear.
 */
object Buttons {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        val palette = ThemeLocals.LocalColors.current
        Button(
            onClick,
            if (defaults.gives(1)) modifier!! else Modifier,
            if (defaults.gives(2)) enabled else true,
            if (defaults.gives(3)) shape!! else ButtonDefaults.shape,
            if (defaults.gives(4)) colors!! else ButtonDefaults.buttonColors(Color(palette.brand.toULong()), Color(palette.onBrand.toULong())),
            if (defaults.gives(5)) elevation else ButtonDefaults.buttonElevation(),
            if (defaults.gives(6)) border else null,
        ) {
            scoped<RowScope>(content)(this, currentComposer, 0)
        }
    }
}
