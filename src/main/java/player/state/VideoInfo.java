/*
 * Immutable pair of video width and height with value equality; no range is checked, so zero or
 * negative sizes are stored as given.
 */
package player.state;

public final class VideoInfo {
    public final int width;

    public final int height;

    public VideoInfo(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof VideoInfo))
            return false;
        VideoInfo that = (VideoInfo) other;
        if (this.width != that.width)
            return false;
        if (this.height != that.height)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Integer.hashCode(width);
        // Example: 1920 by 1080 hashes to 31*1920 + 1080 = 60600.
        result = 31 * result + Integer.hashCode(height);
        return result;
    }

    @Override
    public final String toString() {
        return "VideoInfo(width=" + width + ", height=" + height + ")";
    }
}
