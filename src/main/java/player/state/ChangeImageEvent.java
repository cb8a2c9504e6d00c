/*
 * Immutable player event tagged EventType.ChangeImage that carries a timestamp and an int
 * position; equals compares time first and then position, and toString prints both.
 */
package player.state;

public final class ChangeImageEvent extends PlayerEvent {
    public final long time;
    public final int position;

    /**
     * Arguments are time then position, matching both the field order and the toString order.
     */
    public ChangeImageEvent(long time, int position) {
        super(EventType.ChangeImage);
        this.time = time;
        this.position = position;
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
        if (!(obj instanceof ChangeImageEvent)) {
            return false;
        }
        ChangeImageEvent changeImageEvent = (ChangeImageEvent) obj;
        if (this.time != changeImageEvent.time) {
            return false;
        }
        return this.position == changeImageEvent.position;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        // The hash is 31 times the time hash plus the position, so time 2 with position 5 gives 62
        // + 5 = 67.
        return Integer.hashCode(this.position) + (Long.hashCode(time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChangeImage(time=");
        sb.append(this.time);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(")");
        return sb.toString();
    }
}
