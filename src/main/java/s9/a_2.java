package s9;

/** Steps shared by the generated toString methods. */
public final class a_2 {
    private a_2() {
    }

    /** Appends value and then suffix to builder, and returns the whole text. */
    public static String s(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
