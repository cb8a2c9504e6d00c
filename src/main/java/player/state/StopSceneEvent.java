/*
 * Player event marking the end of a scene at a given time, tagged StopSceneSrcText; it has no
 * index, so time alone decides equality, hash and text.
 */
package player.state;

public final class StopSceneEvent extends PlayerEvent {
    public final long time;

    public StopSceneEvent(final long time) {
        super(EventType.StopSceneSrcText);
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
        if (!(other instanceof StopSceneEvent))
            return false;
        StopSceneEvent that = (StopSceneEvent) other;
        if (this.time != that.time)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(time);
    }

    @Override
    public final String toString() {
        return "StopSceneSrcText(time=" + time + ")";
    }
}
