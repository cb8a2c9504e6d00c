/*
 * Immutable player event tagged EventType.ImageOverallLength that pairs a timestamp with a long
 * length; both fields drive equals, hashCode and toString.
 */
package player.state;

public final class ImageOverallLengthEvent extends PlayerEvent {
    public final long time;
    public final long length;

    /**
     * Both arguments are long, so a call that swaps time and length still compiles; the order is
     * time first.
     */
    public ImageOverallLengthEvent(long time, long length) {
        super(EventType.ImageOverallLength);
        this.time = time;
        this.length = length;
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
        if (!(obj instanceof ImageOverallLengthEvent)) {
            return false;
        }
        ImageOverallLengthEvent imageOverallLengthEvent = (ImageOverallLengthEvent) obj;
        if (this.time != imageOverallLengthEvent.time) {
            return false;
        }
        return this.length == imageOverallLengthEvent.length;
    }

    @Override
    public final int hashCode() {
        long time = this.time;
        long length = this.length;
        // For time 1000 and length 5000 the hash is 1000*31 + 5000 = 36000; for larger values,
        // Long.hashCode folds the upper 32 bits in.
        return Long.hashCode(length) + (Long.hashCode(time) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageOverallLength(time=");
        sb.append(this.time);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(")");
        return sb.toString();
    }
}
