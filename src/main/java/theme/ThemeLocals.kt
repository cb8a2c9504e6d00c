package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.theme.AppAlpha
import app.theme.AppColors
import app.theme.AppDimensions
import app.theme.AppGradients
import app.theme.AppShapes
import app.theme.AppTypography

/**
 * The six values of the app theme, provided together by the story theme (app.story.ui.StoryCardStyle
 * binds its six locals to these). Outside a theme each reads the app's default set.
 */
object ThemeLocals {
    /** The light palette, which the app keeps under the name DarkColors (isLight set). */
    @JvmField val LocalColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { DarkColors.colors }
    @JvmField val LocalTypography: ProvidableCompositionLocal<AppTypography> = staticCompositionLocalOf { Typography.styles }
    @JvmField val LocalShapes: ProvidableCompositionLocal<AppShapes> = staticCompositionLocalOf { Shapes.shapes }
    @JvmField val LocalSpacing: ProvidableCompositionLocal<AppDimensions> = staticCompositionLocalOf { Spacing.spacing }
    @JvmField val LocalAlphas: ProvidableCompositionLocal<AppAlpha> = staticCompositionLocalOf { ThemeDefaults.defaultColors }
    @JvmField val LocalGradients: ProvidableCompositionLocal<AppGradients> = staticCompositionLocalOf { GradientStops.gradient }

    @JvmField val LocalDimensions = LocalSpacing
    @JvmField val colors = LocalColors
    @JvmField val typography = LocalTypography
    @JvmField val shapes = LocalShapes
    @JvmField val dimensions = LocalSpacing
    @JvmField val localColors = LocalColors
    @JvmField val localTypography = LocalTypography
    @JvmField val localDimensions = LocalSpacing
}
