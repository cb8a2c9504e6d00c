package checks;

/** Throw helper for a failed requirement, such as a label registered twice. */
public final class Logger2 {
    private Logger2() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
