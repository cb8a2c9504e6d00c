package app.embed3;

/**
 * What the page in an embed's web view reports through the JsBridge: its height, or that it
 * started rendering.
 */
public interface SizeState {
}
