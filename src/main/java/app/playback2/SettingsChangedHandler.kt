package app.playback2

import app.model.MediaType
import app.model.SettingsStorage

/**
 * Receives the player settings that the user changed in the web player.
 */
interface SettingsChangedHandler {
    fun onSettingsChanged(mediaType: MediaType, settings: SettingsStorage) {}
}
