/*
 * Aliases the app theme and its locals in this package; LocalSpacing also names
 * LocalAppDimensions.
 */
package theme

typealias AppTheme = app.theme.AppTheme
typealias LocalAppColors = app.theme.LocalAppColors
typealias LocalAppDimensions = app.theme.LocalAppDimensions
typealias LocalAppShapes = app.theme.LocalAppShapes
typealias LocalAppTypography = app.theme.LocalAppTypography
typealias LocalSpacing = app.theme.LocalAppDimensions
