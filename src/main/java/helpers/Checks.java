package helpers;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/** joinToString with its defaults, as the threading log calls it on no arguments. */
public final class Checks {
    private Checks() {
    }

    public static String join(CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<Object, CharSequence> transform, int defaults) {
        return ArraysKt.joinToString(new Object[0], separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", transform);
    }
}
