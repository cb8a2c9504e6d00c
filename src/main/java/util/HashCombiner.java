package util;

/** Steps of a value class's hashCode: the hash so far plus one field's hash, times the multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int value, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static int addString(int hash, String value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addInt(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
