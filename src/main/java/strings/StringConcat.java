package strings;

/** The three parts of a value class's toString joined. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
