/*
 * Fixed singleton impression for the settings screen, with constant ids.
 */
package de.norrazo.entities.tracking

object SettingsPI : PageImpression("Einstellungen") {
    override val pageId: String
        get() = "appeinstellungen"
    override val title: String
        get() = "App-Einstellungen"
}
