/*
 * Immutable player event tagged EventType.StartCameraMove that couples a timestamp with an int
 * index; equals checks the time before the index.
 */
package player.state;

public final class StartCameraMoveEvent extends PlayerEvent {
    public final long time;
    public final int index;

    /**
     * Arguments are time then index, matching the field order and the toString output.
     */
    public StartCameraMoveEvent(long time, int index) {
        super(EventType.StartCameraMove);
        this.time = time;
        this.index = index;
    }

    @Override
    public final long getTime() {
        return this.time;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartCameraMoveEvent)) {
            return false;
        }
        StartCameraMoveEvent startCameraMoveEvent = (StartCameraMoveEvent) obj;
        if (this.time != startCameraMoveEvent.time) {
            return false;
        }
        // The index is compared only after the times match, and the instanceof check rejects other
        // event classes even when their fields are equal.
        return this.index == startCameraMoveEvent.index;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // Time 5 with index 2 hashes to 155 + 2 = 157.
        return Integer.hashCode(this.index) + (Long.hashCode(time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartCameraMove(time=");
        sb.append(this.time);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
