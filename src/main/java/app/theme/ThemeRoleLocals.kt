package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The current colour roles of the theme. */
object LocalAppColors {
    val current: ThemeColorRoles @Composable @ReadOnlyComposable get() = AppTheme.colors
}

/** The current size roles of the theme. */
object LocalAppDimensions {
    val current: ThemeDimensionRoles @Composable @ReadOnlyComposable get() = AppTheme.dimensions
}

/** The current shape roles of the theme. */
object LocalAppShapes {
    val current: ThemeShapeRoles @Composable @ReadOnlyComposable get() = AppTheme.shapes
}

/** The current text style roles of the theme. */
object LocalAppTypography {
    val current: ThemeTypeRoles @Composable @ReadOnlyComposable get() = AppTheme.typography
}

typealias LocalColors = LocalAppColors
typealias LocalDimensions = LocalAppDimensions
typealias LocalTypography = LocalAppTypography
