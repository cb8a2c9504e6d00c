package app.util;

import java.util.List;

/** Shared steps: a failed state check, string concatenation, the n-th element from the end. */
public final class Checks {
    private Checks() {
    }

    /** Throws an IllegalStateException whose message ends with the found class. */
    public static void fail(Class<?> found, String message) {
        throw new IllegalStateException(message + found);
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    /** The element n places from the end: 1 is the last. */
    public static Object fromEnd(int n, List<?> list) {
        return list.get(list.size() - n);
    }
}
