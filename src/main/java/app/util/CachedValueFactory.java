package app.util;

import android.content.Context;
import android.content.Intent;

/** Shared steps of toString and share code: a labelled flag, an appended value, a send intent. */
public final class CachedValueFactory {
    private CachedValueFactory() {
    }

    public static String formatBoolean(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** An intent of the given action and type carrying one string extra. */
    public static Intent createIntent(Context context, String action, String type, String extraKey, String extraValue) {
        return app.helpers.CachedValueFactory.newIntent(context, action, type, extraKey, extraValue);
    }
}
