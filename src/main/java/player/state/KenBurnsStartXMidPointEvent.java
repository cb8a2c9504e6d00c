/*
 * Immutable player event tagged EventType.KenBurnsStartXMidPoint that carries a timestamp and a
 * double value, compared and hashed field by field.
 */
package player.state;

public final class KenBurnsStartXMidPointEvent extends PlayerEvent {
    public final long time;
    public final double value;

    public KenBurnsStartXMidPointEvent(long time, double value) {
        super(EventType.KenBurnsStartXMidPoint);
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
        if (!(obj instanceof KenBurnsStartXMidPointEvent)) {
            return false;
        }
        KenBurnsStartXMidPointEvent kenBurnsStartXMidPointEvent = (KenBurnsStartXMidPointEvent) obj;
        if (this.time != kenBurnsStartXMidPointEvent.time) {
            return false;
        }
        // Double.compare makes two NaN values equal and tells 0.0 apart from -0.0, matching how
        // Double.hashCode treats them.
        return Double.compare(this.value, kenBurnsStartXMidPointEvent.value) == 0;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // The hash is 31 times the time hash plus the value hash, so time 2 with value 0.0 gives
        // 62.
        return Double.hashCode(this.value) + (Long.hashCode(time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KenBurnsStartXMidPoint(time=");
        sb.append(this.time);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
