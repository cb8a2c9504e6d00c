package r4;

import java.util.WeakHashMap;

/** The short name of androidx.core's per-view value table, which the insets listener reads before requesting insets. */
public final class ViewTags {
    public static final WeakHashMap tags = new WeakHashMap();
}
