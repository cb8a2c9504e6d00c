package app.ui.intrinsic;

import java.util.WeakHashMap;

/**
 * The window insets holder's per-view map under the name that the callers read. The callers only
 * touch it before reading the current insets (d0.b_2); the holder keeps its own map, so this one
 * stays empty.
 */
public final class f2_2 {
    public static final WeakHashMap x = new WeakHashMap();

    private f2_2() {
    }
}
