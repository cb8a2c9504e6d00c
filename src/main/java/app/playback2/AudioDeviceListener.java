/*
 * Reacts to audio devices being connected or disconnected by stopping, pausing or notifying the
 * player. Each callback takes the first spatial-audio device and the first output device from the
 * batch, as judged by AttachmentResolver. A spatial device wins over a plain output device, so
 * only one branch runs per call. On API level 32 and above, every branch that finds a matching
 * device also sends a spatial-audio-support-changed event. The initialListPending flag turns the
 * first added-devices call into a no-op.
 */
package app.playback2;

import static java.util.Arrays.stream;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.os.Build;
import android.util.Log;

import app.audio.AttachmentResolver;
import app.jsbridge.ExoPlayerElement;
import app.text.Strings;

public final class AudioDeviceListener extends AudioDeviceCallback {

    public final ExoPlayerElement player;
    /**
     * Starts true and is cleared by the first onAudioDevicesAdded call, so only that one call is
     * skipped.
     */
    public boolean initialListPending = true;

    public AudioDeviceListener(final ExoPlayerElement player) {
        this.player = player;
    }

    @Override
    public final void onAudioDevicesAdded(final AudioDeviceInfo[] addedDevices) {
        if (initialListPending) {
            // ignore the immediate call when registering the callback
            Log.i("[MDP]".concat("[AudioDevice]"), "ignoring initial audio device list");
            initialListPending = false;
            return;
        }
        // A null array gives null for both lookups, which falls through to the "none concern us"
        // branch. A device that matches both predicates counts as spatial, because that check
        // comes first.
        final var spatialAudioDevice = addedDevices != null ? stream(addedDevices).filter(device -> AttachmentResolver.isSpatialAudioDevice(device)).findFirst().orElse(null) : null;
        final var audioOutputDevice = addedDevices != null ? stream(addedDevices).filter(device -> AttachmentResolver.isAudioOutputDevice(device)).findFirst().orElse(null) : null;

        if (spatialAudioDevice != null) {
            Log.i("[MDP]".concat("[AudioDevice]"), "Added " + Strings.prefixed(spatialAudioDevice.getAddress(), ": ") + spatialAudioDevice.getType() + " " + spatialAudioDevice.getProductName() + ", resetting playback layer and stopping player");
            // A spatial device change resets the playback layer and stops the current element.
            // Removing a plain output device only pauses.
            player.resetPlaybackLayer();
            player.stopCurrentElement();
            // Sent only on API level 32 or higher; on older releases the player gets no event,
            // only the reset and stop.
            if (Build.VERSION.SDK_INT >= 32) player.sendEvent("{type: \"Player.SPATIAL_AUDIO_SUPPORT_CHANGED\"}");
        } else if (audioOutputDevice != null) {
            Log.i("[MDP]".concat("[AudioDevice]"), "Added " + Strings.prefixed(audioOutputDevice.getAddress(), ": ") + audioOutputDevice.getType() + " " + audioOutputDevice.getProductName() + ", notifying player");
            if (Build.VERSION.SDK_INT >= 32) player.sendEvent("{type: \"Player.SPATIAL_AUDIO_SUPPORT_CHANGED\"}");
        } else {
            Log.i("[MDP]".concat("[AudioDevice]"), "Added audio devices, none concern us");
        }
    }

    @Override
    public final void onAudioDevicesRemoved(final AudioDeviceInfo[] removedDevices) {
        // Same lookup as in onAudioDevicesAdded, with no initial-call skip: every removal batch is
        // handled.
        final var spatialAudioDevice = removedDevices != null ? stream(removedDevices).filter(device -> AttachmentResolver.isSpatialAudioDevice(device)).findFirst().orElse(null) : null;
        final var audioOutputDevice = removedDevices != null ? stream(removedDevices).filter(device -> AttachmentResolver.isAudioOutputDevice(device)).findFirst().orElse(null) : null;

        if (spatialAudioDevice != null) {
            Log.i("[MDP]".concat("[AudioDevice]"), "Removed " + Strings.prefixed(spatialAudioDevice.getAddress(), ": ") + " " + spatialAudioDevice.getType() + " " + spatialAudioDevice.getProductName() + ", resetting playback layer and stopping player");
            player.resetPlaybackLayer();
            player.stopCurrentElement();
            if (Build.VERSION.SDK_INT >= 32) player.sendEvent("{type: \"Player.SPATIAL_AUDIO_SUPPORT_CHANGED\"}");
        } else if (audioOutputDevice != null) {
            Log.i("[MDP]".concat("[AudioDevice]"), "Removed " + Strings.prefixed(audioOutputDevice.getAddress(), ": ") + " " + audioOutputDevice.getType() + " " + audioOutputDevice.getProductName() + ", stopping playback");
            // Pauses only if the state holder reports playing. The cast and unboxing expect
            // isPlaying to hold a non-null Boolean.
            if ((Boolean) player.stateHolder.isPlaying.getValue()) player.pause();
            if (Build.VERSION.SDK_INT >= 32) player.sendEvent("{type: \"Player.SPATIAL_AUDIO_SUPPORT_CHANGED\"}");
        } else {
            Log.i("[MDP]".concat("[AudioDevice]"), "Removed audio devices, none concern us");
        }
    }
}
