package appstyle

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.theme.AppColors
import app.theme.PlainDimensions
import app.theme.ThemeShapeRoles
import app.theme.ThemeTypeRoles
import theme.ThemeLocals

/**
 * The theme as the Java screens read it (colours as packed values, spacings, type and shapes), over
 * the theme of app.theme.AppTheme.
 */
object AppTheme {
    @OptIn(InternalComposeApi::class)
    @JvmStatic fun colors(composer: Composer): ColorRoles = ColorRoles(composer.consume(ThemeLocals.LocalColors))

    @JvmStatic fun spacings(composer: Composer): PlainDimensions = app.theme.AppTheme.dimensions(composer)

    @JvmStatic fun typography(composer: Composer): ThemeTypeRoles = app.theme.AppTheme.typography(composer)

    @JvmStatic fun shapes(composer: Composer): ThemeShapeRoles = app.theme.AppTheme.shapes(composer)
}

/** The colour roles of one palette, as app.theme.ThemeColorRoles reads them. */
class ColorRoles(palette: AppColors) {
    @JvmField val primary = palette.brand
    @JvmField val onPrimary = palette.colorBasicWhite
    @JvmField val secondary = palette.neutral
    @JvmField val surface = palette.backgroundLight
    @JvmField val onSurface = palette.textPrimary
}
