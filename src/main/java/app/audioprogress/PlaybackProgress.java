/*
 * Immutable value pair of a total duration and a current position, compared by value so two
 * snapshots with equal numbers count as the same progress; toString prints both fields under the
 * label Progress.
 */
package app.audioprogress;

public final class PlaybackProgress {

    public final int totalDuration;
    public final int currentPosition;

    public PlaybackProgress(int totalDuration, int currentPosition) {
        this.totalDuration = totalDuration;
        this.currentPosition = currentPosition;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PlaybackProgress)) {
            return false;
        }
        PlaybackProgress other = (PlaybackProgress) o;
        if (totalDuration != other.totalDuration) {
            return false;
        }
        return currentPosition == other.currentPosition;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * totalDuration + currentPosition, so (10, 3) hashes to 313; it uses the
        // same two fields that equals compares, which keeps equal objects hashing equally.
        int result = Integer.hashCode(totalDuration) * 31;
        return Integer.hashCode(currentPosition) + result;
    }

    @Override
    public final String toString() {
        return "Progress(totalDuration=" + totalDuration + ", currentPosition=" + currentPosition + ")";
    }
}
