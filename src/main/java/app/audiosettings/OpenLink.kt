/*
 * A settings action carrying the URL of a link to open.
 */
package app.audiosettings

data class OpenLink(val url: String) : SettingsAction
