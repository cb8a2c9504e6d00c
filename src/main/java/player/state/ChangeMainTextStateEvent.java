/*
 * Immutable player event tagged EventType.ChangeMainTextState that records, for a timestamp, a
 * flag saying whether main text is shown; equality needs both the time and the flag to match.
 */
package player.state;

public final class ChangeMainTextStateEvent extends PlayerEvent {
    public final long time;
    public final boolean showText;

    /**
     * Takes the flag before the time, unlike the time-first constructors of the other events in
     * this package.
     */
    public ChangeMainTextStateEvent(boolean showText, long time) {
        super(EventType.ChangeMainTextState);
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
        if (!(obj instanceof ChangeMainTextStateEvent)) {
            return false;
        }
        ChangeMainTextStateEvent changeMainTextStateEvent = (ChangeMainTextStateEvent) obj;
        if (this.time != changeMainTextStateEvent.time) {
            return false;
        }
        return this.showText == changeMainTextStateEvent.showText;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // With time 0 the hash is just Boolean.hashCode: 1231 for true and 1237 for false.
        return Boolean.hashCode(this.showText) + (Long.hashCode(time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeMainTextState(time=");
        sb.append(this.time);
        sb.append(", showText=");
        sb.append(this.showText);
        sb.append(")");
        return sb.toString();
    }
}
