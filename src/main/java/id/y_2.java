package id;

/**
 * The step that the cast message handler runs for each channel namespace as it connects and
 * disconnects; its callers hand it nothing, so it holds and changes nothing.
 */
public final class y_2 {
    private y_2() {
    }

    public static void d() {
    }
}
