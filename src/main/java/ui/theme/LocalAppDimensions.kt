/*
 * Makes app.theme.LocalAppDimensions usable under the ui.theme package name.
 */
package ui.theme

typealias LocalAppDimensions = app.theme.LocalAppDimensions
