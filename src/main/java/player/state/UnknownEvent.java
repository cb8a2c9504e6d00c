/*
 * Player event tagged EventType.Unknown that keeps only its time, which drives getTime, equality,
 * hash and text.
 */
package player.state;

public final class UnknownEvent extends PlayerEvent {
    public final long time;

    public UnknownEvent(final long time) {
        super(EventType.Unknown);
        this.time = time;
    }

    @Override
    public final long getTime() {
        return this.time;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof UnknownEvent))
            return false;
        UnknownEvent that = (UnknownEvent) other;
        if (this.time != that.time)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes like StopSceneEvent at the same time, yet the two never compare equal because
        // each equals checks its own class.
        return Long.hashCode(time);
    }

    @Override
    public final String toString() {
        return "Unknown(time=" + time + ")";
    }
}
