/*
 * Immutable snapshot of a latest playback position and a total duration, compared by value. One
 * shared INITIAL instance and a Companion are built once in the static block.
 */
package player.state;

public final class VideoProgress {
    public final long duration;

    public final long latestProgress;

    public static final VideoProgressCompanion Companion;

    public static final VideoProgress INITIAL;

    /**
     * Progress comes first and duration second, the reverse of the field declarations.
     */
    public VideoProgress(final long latestProgress, final long duration) {
        this.latestProgress = latestProgress;
        this.duration = duration;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof VideoProgress))
            return false;
        VideoProgress that = (VideoProgress) other;
        if (this.latestProgress != that.latestProgress)
            return false;
        if (this.duration != that.duration)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(latestProgress);
        result = 31 * result + Long.hashCode(duration);
        return result;
    }

    @Override
    public final String toString() {
        return "VideoProgress(latestProgress=" + latestProgress + ", duration=" + duration + ")";
    }

    static {
        Companion = new VideoProgressCompanion();
        // Progress is Long.MIN_VALUE with duration 0, so INITIAL equals only snapshots with
        // exactly those values, not one with progress 0.
        INITIAL = new VideoProgress(Long.MIN_VALUE, 0L);
    }
}
