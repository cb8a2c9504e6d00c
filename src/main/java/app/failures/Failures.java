package app.failures;

/**
 * Throw helpers for failed checks.
 */
public final class Failures {
    private Failures() {
    }

    public static void argumentFailure(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void stateFailure(String message) {
        throw new IllegalStateException(message);
    }

    /** A modifier or style that this kind of element does not support. */
    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
