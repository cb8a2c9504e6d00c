package app.metrics;

/**
 * A text selection range boxed as one long, packed as Compose's TextRange packs it: start in the
 * high 32 bits, end in the low 32 bits. The static helpers read a packed value.
 */
public final class MetricsConstants {
    public final long packedValue;

    public MetricsConstants(long packedValue) {
        this.packedValue = packedValue;
    }

    public static int start(long packedValue) {
        return (int) (packedValue >> 32);
    }

    public static int end(long packedValue) {
        return (int) (packedValue & 0xFFFFFFFFL);
    }

    public static boolean isCollapsed(long packedValue) {
        return start(packedValue) == end(packedValue);
    }
}
