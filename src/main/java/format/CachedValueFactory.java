package format;

/** The text step of a data class's toString: a flag between its literal prefix and suffix. */
public final class CachedValueFactory {
    private CachedValueFactory() {
    }

    public static String concat(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }
}
