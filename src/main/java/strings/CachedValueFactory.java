package strings;

/**
 * Shared string building of toString and messages: text, a value and the closing text.
 */
public final class CachedValueFactory {
    private CachedValueFactory() {
    }

    public static String concat(String start, Object value, String end) {
        return start + value + end;
    }

    public static String format(String start, Object value, String end) {
        return concat(start, value, end);
    }

    public static String joinBoolean(String start, String end, boolean value) {
        return start + value + end;
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    public static String endString(StringBuilder builder, Object value, String end) {
        return finish(builder, value, end);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return finish(builder, value, end);
    }
}
