package theme

/** The theme's role locals under the names that this package's callers import. */
typealias LocalAppColors = app.theme.LocalAppColors
typealias LocalAppDimensions = app.theme.LocalAppDimensions
typealias LocalAppShapes = app.theme.LocalAppShapes
typealias LocalAppTypography = app.theme.LocalAppTypography
