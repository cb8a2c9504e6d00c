package theme

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * A top bar in [background] whether scrolled or not, its title and actions in [content], its back
 * arrow in [navigation].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun paletteTopAppBarColors(background: Color, content: Color, navigation: Color = content): TopAppBarColors =
    TopAppBarDefaults.topAppBarColors(
        containerColor = background,
        scrolledContainerColor = background,
        navigationIconContentColor = navigation,
        titleContentColor = content,
        actionIconContentColor = content,
    )

/** A setting's switch in the palette: on in the brand colour, off in a medium grey. */
@Composable
fun paletteSwitchColors(): SwitchColors {
    val colors = ThemeLocals.LocalColors.current
    return SwitchDefaults.colors(
        checkedThumbColor = Color(colors.onBrand.toULong()),
        checkedTrackColor = Color(colors.brand.toULong()),
        uncheckedThumbColor = Color(colors.mediumEmphasisText.toULong()),
        uncheckedTrackColor = Color(colors.backgroundMedium.toULong()),
        uncheckedBorderColor = Color(colors.mediumEmphasisText.toULong()),
    )
}
