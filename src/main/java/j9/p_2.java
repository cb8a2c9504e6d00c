package j9;

/**
 * Shared throw helpers for argument and state checks.
 */
public final class p_2 {
    private p_2() {
    }

    /** Throws IllegalArgumentException with the message. */
    public static void q(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Throws IllegalStateException with the message. */
    public static void v(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IllegalArgumentException with the message followed by the value. */
    public static void u(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    /** Throws IllegalArgumentException with the message followed by the number. */
    public static void o(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
