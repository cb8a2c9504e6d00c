/*
 * Immutable player event pairing a timestamp with a double value, tagged
 * EventType.ChangeCutPosition through the PlayerEvent constructor; equals, hashCode and toString
 * all use both fields, time first.
 */
package player.state;

public final class ChangeCutPositionEvent extends PlayerEvent {
    public final long time;
    public final double value;

    public ChangeCutPositionEvent(long time, double value) {
        super(EventType.ChangeCutPosition);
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
        if (!(obj instanceof ChangeCutPositionEvent)) {
            return false;
        }
        ChangeCutPositionEvent changeCutPositionEvent = (ChangeCutPositionEvent) obj;
        if (this.time != changeCutPositionEvent.time) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, which keeps equals
        // in step with Double.hashCode.
        return Double.compare(this.value, changeCutPositionEvent.value) == 0;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // The hash is 31 times the time hash plus the value hash.
        return Double.hashCode(this.value) + (Long.hashCode(time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeCutPosition(time=");
        sb.append(this.time);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
