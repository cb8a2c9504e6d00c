package app.jsbridge;

import androidx.media3.exoplayer.source.ForwardingTimeline;

import androidx.media3.common.Timeline;
import androidx.media3.common.Timeline.Window;

/**
 * Timeline that adjusts live windows for UNIX epoch start times.
 *
 * <p>For live windows with a known start time, the window's position field is set
 * to the offset of the given start time from the window start, clamped to zero.
 */
public final class UnixStartTimeline extends ForwardingTimeline {

    /**
     * Start time of the live stream in milliseconds since UNIX epoch.
     */
    public final long startTimeMs;

    /**
     * Wraps the given timeline.
     *
     * @param timeline The timeline to wrap.
     * @param startTimeMs Start time in milliseconds since UNIX epoch.
     */
    public UnixStartTimeline(
        Timeline timeline,
        final long startTimeMs
    ) {
        super(timeline);
        this.startTimeMs = startTimeMs;
    }

    /**
     * Returns a window whose position has been adjusted to the stream start time.
     */
    @Override
    public Window getWindow(
        int windowIndex,
        Window window,
        long defaultPositionProjectionUs
    ) {
        // A null window throws here, before the wrapped timeline is asked to fill it.
        window.getClass();
        super.getWindow(windowIndex, window, defaultPositionProjectionUs);
        // Only live windows whose windowStartTimeMs is set are changed. All other windows
        // return exactly as the wrapped timeline filled them.
        if (window.isLive() && window.windowStartTimeMs != -9223372036854775807L) {
            // Offset of the unix start time from the window start
            final long offsetMs = startTimeMs - window.windowStartTimeMs;
            // For example, startTimeMs 5,000 and windowStartTimeMs 3,000 give an offset of 2,000, which is stored
            // as 2,000,000. With startTimeMs 2,000 the offset is -1,000, which is clamped to 0.
            final long offsetUs = offsetMs * 1000;

            // Clamp to non-negative
            window.defaultPositionUs =
                Math.max(0, offsetUs);
        }
        return window;
    }
}
