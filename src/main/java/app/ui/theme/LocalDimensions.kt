/*
 * Gives app.theme's LocalAppDimensions the name LocalDimensions within app.ui.theme.
 */
package app.ui.theme

typealias LocalDimensions = app.theme.LocalAppDimensions
