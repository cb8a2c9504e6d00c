/*
 * Immutable paused state holding the position where playback stopped; value equality, hash and
 * text all use that one long.
 */
package player.state;

public final class PausedState implements PlaybackState2 {
    public final long currentPosition;

    public PausedState(final long currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof PausedState))
            return false;
        PausedState that = (PausedState) other;
        if (this.currentPosition != that.currentPosition)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the upper and lower 32 bits, so positions beyond the int range still
        // spread.
        return Long.hashCode(currentPosition);
    }

    @Override
    public final String toString() {
        return "Paused(currentPosition=" + currentPosition + ")";
    }
}
