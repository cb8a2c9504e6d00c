package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose
import app.ui.gives
import theme.ThemeLocals
import theme.paletteSwitchColors

/**
 * The settings widgets that the push settings call: a row with a title and a switch, a divider
 * and a vertical gap. Sizes are dp as plain numbers; a set bit of defaults leaves that argument
 * (by position) to its default.
 */
object Components {
    /**
     * [title] beside a switch showing [checked]; a tap on the switch calls [onToggle]. Defaults:
     * [enabled] (4) true, [description] (5) none, [showDivider] (6) no divider under the row.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun toggleRow(
        title: String, checked: Boolean, onToggle: () -> Unit, modifier: Modifier?, enabled: Boolean,
        description: String?, showDivider: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Column(if (defaults.gives(3)) modifier ?: Modifier else Modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f).padding(end = 8.dp)) {
                    Text(title)
                    if (defaults.gives(5) && description != null) Text(description)
                }
                // The theme's Material colours are clear: the switch takes the app palette's.
                Switch(
                    checked, { onToggle() }, enabled = !defaults.gives(4) || enabled,
                    colors = paletteSwitchColors(),
                )
            }
            if (defaults.gives(6) && showDivider) HorizontalDivider(color = Color(ThemeLocals.LocalColors.current.divider.toULong()))
        }
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun divider(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        HorizontalDivider(if (defaults.gives(0)) modifier ?: Modifier else Modifier, color = Color(ThemeLocals.LocalColors.current.divider.toULong()))
    }

    /** A gap [height] dp tall; bit 1 of [defaults] leaves [modifier] out. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun verticalSpacer(height: Float, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) = composer.compose {
        Spacer((if (defaults.gives(1)) modifier ?: Modifier else Modifier).height(height.dp))
    }
}
