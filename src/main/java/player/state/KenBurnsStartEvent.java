/*
 * Immutable player event tagged EventType.KenBurnsStart that pairs a timestamp with an int index;
 * equals, hashCode and toString all use both fields.
 */
package player.state;

public final class KenBurnsStartEvent extends PlayerEvent {
    public final long time;
    public final int index;

    public KenBurnsStartEvent(long time, int index) {
        super(EventType.KenBurnsStart);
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
        if (!(obj instanceof KenBurnsStartEvent)) {
            return false;
        }
        KenBurnsStartEvent kenBurnsStartEvent = (KenBurnsStartEvent) obj;
        if (this.time != kenBurnsStartEvent.time) {
            return false;
        }
        // Only time and index are compared; the class fixes the event type, so the instanceof
        // check stands in for comparing it.
        return this.index == kenBurnsStartEvent.index;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // Time 1 with index 4 hashes to 31 + 4 = 35.
        return Integer.hashCode(this.index) + (Long.hashCode(time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KenBurnsStart(time=");
        sb.append(this.time);
        sb.append(", index=");
        sb.append(this.index);
        sb.append(")");
        return sb.toString();
    }
}
