package app.jsbridge;

import android.os.BaseBundle;

import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import androidx.media3.common.MediaItem;

/**
 * Media source factory that wraps sources with UnixStartMediaSource
 * when the MediaItem has a positive startTimeSinceUnixEpochMs extra.
 */
public final class UnixStartMediaSourceFactory
    implements MediaSource.Factory {

    /** Base media source factory to delegate to. */
    public final MediaSource.Factory baseFactory;

    /**
     * Wraps the given base factory.
     *
     * @param baseFactory The base media source factory.
     */
    public UnixStartMediaSourceFactory(
        final MediaSource.Factory baseFactory
    ) {
        this.baseFactory = baseFactory;
    }

    /**
     * Delegates creation to the base factory, then wraps the result only when a start time is
     * present.
     */
    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        // A null item throws here, before the base factory is called.
        mediaItem.getClass();
        // Delegate to base factory to create the media source
        final MediaSource mediaSource =
            baseFactory.createMediaSource(mediaItem);

        mediaSource.getClass();
        // Check if the MediaItem has a startTimeSinceUnixEpochMs extra (Bundle)
        final BaseBundle extras = mediaItem.mediaMetadata.extras;
        // A missing bundle, a missing key and a non-long value all give -1. Only an explicit
        // positive long enables wrapping.
        final long startTimeMs = (extras != null) ?
            extras.getLong(
                "startTimeSinceUnixEpochMs",
                -1L
            ) : -1L;

        // Zero counts as no start time as well, so the base source is returned unwrapped.
        if (startTimeMs <= 0) {
            // No valid start time, return the original source
            return mediaSource;
        }

        // Wrap the source with UnixStartMediaSource to adjust timeline positions
        return new UnixStartMediaSource(mediaSource, startTimeMs);
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        baseFactory.setDrmSessionManagerProvider(provider);
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        baseFactory.setLoadErrorHandlingPolicy(policy);
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return baseFactory.getSupportedTypes();
    }
}
