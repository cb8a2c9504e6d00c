package v;

/** One step of a value class's hashCode: the hash so far plus a field's hash, times the multiplier. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
