/*
 * Immutable player event tagged EventType.KenBurnsEndTime holding two longs, the event's own time
 * and an endTime value; two events are equal only when both match.
 */
package player.state;

public final class KenBurnsEndTimeEvent extends PlayerEvent {
    public final long time;
    public final long endTime;

    /**
     * Both parameters are long, so the compiler cannot catch time and endTime passed in swapped
     * order.
     */
    public KenBurnsEndTimeEvent(long time, long endTime) {
        super(EventType.KenBurnsEndTime);
        this.time = time;
        this.endTime = endTime;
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
        if (!(obj instanceof KenBurnsEndTimeEvent)) {
            return false;
        }
        KenBurnsEndTimeEvent kenBurnsEndTimeEvent = (KenBurnsEndTimeEvent) obj;
        if (this.time != kenBurnsEndTimeEvent.time) {
            return false;
        }
        return this.endTime == kenBurnsEndTimeEvent.endTime;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        long endTime = this.endTime;
        // The hash is the time hash times 31 plus the endTime hash, so time 10 and endTime 20 give
        // 330.
        return Long.hashCode(endTime) + (Long.hashCode(time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KenBurnsEndTime(time=");
        sb.append(this.time);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(")");
        return sb.toString();
    }
}
