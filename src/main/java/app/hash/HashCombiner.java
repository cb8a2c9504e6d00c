package app.hash;

/** One step of a data class's hashCode: adds a field's hash, then multiplies. */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combine(int hash, int multiplier, Object field) {
        return (hash + field.hashCode()) * multiplier;
    }
}
