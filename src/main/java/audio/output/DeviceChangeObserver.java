/*
 * Recomputes output capabilities from settings on every content change and passes them to the
 * owning watcher together with its current attributes and routed device.
 */
package audio.output;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioDeviceInfo;
import android.net.Uri;
import android.os.Handler;

import media.format.PlaybackAttributes;

public final class DeviceChangeObserver extends ContentObserver {

    public final AudioCapabilitiesWatcher owner;
    public final ContentResolver contentResolver;
    public final Uri uri;

    public DeviceChangeObserver(AudioCapabilitiesWatcher owner, Handler handler, ContentResolver contentResolver, Uri uri) {
        super(handler);
        this.owner = owner;
        this.contentResolver = contentResolver;
        this.uri = uri;
    }

    @Override
    public final void onChange(boolean selfChange) {
        AudioCapabilitiesWatcher owner = this.owner;
        // selfChange is ignored, so every notification triggers a full recompute.
        owner.onCapabilitiesChanged(OutputCapabilities.fromSettings(
                (Context) owner.context, (PlaybackAttributes) owner.audioAttributes, (AudioDeviceInfo) owner.routedDevice));
    }
}
