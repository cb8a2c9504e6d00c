package util;

/** Hash helpers of the value classes' hashCode, under the names that their callers use. */
public final class Checks {
    private Checks() {
    }

    /** One step of a combined hash: (hash + value's hash) times multiplier, a null value counting 0. */
    public static int hashStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
