/*
 * Player event marking the start of a scene at a time with an index, tagged
 * EventType.StartSceneSrcText through the PlayerEvent constructor. Time is exposed through getTime
 * and, with the index, decides equality and hash.
 */
package player.state;

public final class StartSceneEvent extends PlayerEvent {
    public final long time;

    public final int index;

    public StartSceneEvent(final long time, final int index) {
        // The tag goes to the superclass, so it is fixed for this subclass.
        super(EventType.StartSceneSrcText);
        this.time = time;
        this.index = index;
    }

    @Override
    public final long getTime() {
        return this.time;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other)
            return true;
        if (!(other instanceof StartSceneEvent))
            return false;
        StartSceneEvent that = (StartSceneEvent) other;
        if (this.time != that.time)
            return false;
        if (this.index != that.index)
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(time);
        // Example: time 0 with index 2 hashes to 31*0 + 2 = 2.
        result = 31 * result + Integer.hashCode(index);
        return result;
    }

    @Override
    public final String toString() {
        return "StartSceneSrcText(time=" + time + ", index=" + index + ")";
    }
}
