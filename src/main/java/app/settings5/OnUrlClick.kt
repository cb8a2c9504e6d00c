/*
 * Settings tab event carrying the URL the user clicked.
 */
package app.settings5

internal data class OnUrlClick(val url: String) : SettingsTabScreenEvent
