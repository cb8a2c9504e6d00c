package app.provider;

/**
 * Returns a plain Object, so callers cast the result to the type they expect.
 */
public interface Provider {
    Object component();
}
