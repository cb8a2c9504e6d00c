/*
 * Immutable player event tagged EventType.ChangeHeaderTextState that records, for a timestamp,
 * whether header text is shown; two events are equal only when both the time and the flag match.
 */
package player.state;

public final class ChangeHeaderTextStateEvent extends PlayerEvent {
    public final long time;
    public final boolean showText;

    /**
     * Parameters come flag first and time second, the reverse of the field order and of the
     * time-first event constructors.
     */
    public ChangeHeaderTextStateEvent(boolean showText, long time) {
        super(EventType.ChangeHeaderTextState);
        this.time = time;
        this.showText = showText;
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
        if (!(obj instanceof ChangeHeaderTextStateEvent)) {
            return false;
        }
        ChangeHeaderTextStateEvent changeHeaderTextStateEvent = (ChangeHeaderTextStateEvent) obj;
        if (this.time != changeHeaderTextStateEvent.time) {
            return false;
        }
        return this.showText == changeHeaderTextStateEvent.showText;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // Boolean.hashCode yields 1231 for true and 1237 for false, so time 1 with showText true
        // hashes to 31 + 1231 = 1262.
        return Boolean.hashCode(this.showText) + (Long.hashCode(time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeHeaderTextState(time=");
        sb.append(this.time);
        sb.append(", showText=");
        sb.append(this.showText);
        sb.append(")");
        return sb.toString();
    }
}
