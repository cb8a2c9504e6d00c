package app.jsbridge;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.WrappingMediaSource;

import androidx.media3.common.Timeline;

/**
 * MediaSource that wraps an inner MediaSource and replaces its timeline
 * with a UnixStartTimeline, adjusting positions for UNIX epoch start times.
 */
public final class UnixStartMediaSource
    extends WrappingMediaSource {

    /** Start time in milliseconds since UNIX epoch. */
    public final long startTimeMs;

    /**
     * Wraps the given MediaSource.
     *
     * @param MediaSource The MediaSource to wrap.
     * @param startTimeMs Start time in milliseconds since UNIX epoch.
     */
    public UnixStartMediaSource(
        MediaSource MediaSource,
        final long startTimeMs
    ) {
        // The factory builds this source only for positive start times, and this constructor does
        // not check the value.
        super(MediaSource);
        this.startTimeMs = startTimeMs;
    }

    /** Publishes the child timeline wrapped in a UnixStartTimeline. */
    @Override
    protected void onChildSourceInfoRefreshed(Timeline timeline) {
        // A null timeline throws here, before any wrapper is built.
        timeline.getClass();
        final UnixStartTimeline wrappedTimeline =
            new UnixStartTimeline(timeline, startTimeMs);
        // Every child timeline gets a fresh wrapper carrying this source's startTimeMs. The
        // unwrapped child is never passed on.
        refreshSourceInfo(wrappedTimeline);
    }
}
