package diagnostics;

/** Reports a call that the program does not support. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }
}
