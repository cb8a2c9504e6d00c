package app.theme.local

typealias LocalAppColors = app.theme.LocalAppColors
typealias LocalAppTypography = app.theme.LocalAppTypography

/** The theme's locals under the names that the article sections read. */
object ThemeLocals {
    @JvmField val colors = theme.ThemeLocals.LocalColors
    @JvmField val typography = theme.ThemeLocals.LocalTypography
    @JvmField val dimensions = theme.ThemeLocals.LocalSpacing
}
