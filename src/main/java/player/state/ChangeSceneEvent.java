/*
 * Immutable player event tagged EventType.ChangeScene holding a timestamp and a double value;
 * equals, hashCode and toString cover both fields, time first.
 */
package player.state;

public final class ChangeSceneEvent extends PlayerEvent {
    public final long time;
    public final double value;

    public ChangeSceneEvent(long time, double value) {
        super(EventType.ChangeScene);
        this.time = time;
        this.value = value;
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
        if (!(obj instanceof ChangeSceneEvent)) {
            return false;
        }
        ChangeSceneEvent changeSceneEvent = (ChangeSceneEvent) obj;
        if (this.time != changeSceneEvent.time) {
            return false;
        }
        // Using Double.compare rather than == makes NaN values equal and tells 0.0 apart from
        // -0.0.
        return Double.compare(this.value, changeSceneEvent.value) == 0;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // For example, time 3 with value 0.0 hashes to 93, because Double.hashCode(0.0) is 0.
        return Double.hashCode(this.value) + (Long.hashCode(time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeScene(time=");
        sb.append(this.time);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
