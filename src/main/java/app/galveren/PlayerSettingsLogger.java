/*
 * Handles settings changes by writing one verbose log line under the player activity's tag, built
 * by concatenating the media type and the settings.
 */
package app.galveren;

import android.util.Log;

import app.model.MediaType;
import app.model.SettingsStorage;

import app.playback2.SettingsChangedHandler;

public final class PlayerSettingsLogger implements SettingsChangedHandler {
    @Override
    public final void onSettingsChanged(MediaType mediaType, SettingsStorage settings) {
        Log.v("ArdVideoPlayerActivity", "onSettingsChanged: (" + mediaType + ") " + settings);
    }
}
