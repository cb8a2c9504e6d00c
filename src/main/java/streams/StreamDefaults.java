/*
 * Holds one shared, stateless instance that callers reach through SHARED.
 */
package streams;

public final class StreamDefaults {
    public static final StreamDefaults SHARED = new StreamDefaults();
}
