package app.embed3;

/**
 * The page in the embed started rendering, so the loading indicator can go.
 */
public final class ContentRenderStart implements SizeState {
    public static final ContentRenderStart instance = new ContentRenderStart();

    public String toString() {
        return "ContentRenderStart";
    }
}
