package text;

/** The end of a value class's toString: the builder so far, the last field and the suffix. */
public final class Checks {
    private Checks() {
    }

    public static String join(String suffix, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
