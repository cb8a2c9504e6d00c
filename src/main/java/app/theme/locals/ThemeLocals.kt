package app.theme.locals

/** The theme's locals under the names that the reaction and teaser screens read. */
object ThemeLocals {
    @JvmField val localColors = theme.ThemeLocals.LocalColors
    @JvmField val localTypography = theme.ThemeLocals.LocalTypography
    @JvmField val localDimensions = theme.ThemeLocals.LocalSpacing
    @JvmField val dimensions = theme.ThemeLocals.LocalSpacing
}
