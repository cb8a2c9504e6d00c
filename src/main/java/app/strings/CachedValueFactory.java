package app.strings;

/**
 * String building for toString methods.
 */
public final class CachedValueFactory {
    private CachedValueFactory() {
    }

    public static String concat(String prefix, Object first, String separator, Object second, String suffix) {
        return prefix + first + separator + second + suffix;
    }

    public static String format(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }
}
