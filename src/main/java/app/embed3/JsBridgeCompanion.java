package app.embed3;

/**
 * Companion of JsBridge; it holds nothing.
 */
public final class JsBridgeCompanion {
}
