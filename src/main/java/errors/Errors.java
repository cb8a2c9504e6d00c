package errors;

/** The outlined throw of an illegal state. */
public final class Errors {
    private Errors() {
    }

    public static IllegalStateException fail(String message) {
        throw new IllegalStateException(message);
    }

    public static IllegalStateException throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
