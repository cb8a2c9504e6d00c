package app.helpers;

import android.content.Context;
import android.content.Intent;

/** Shared steps of toString and share code: a labelled flag, a send intent with one text extra. */
public final class CachedValueFactory {
    private CachedValueFactory() {
    }

    public static String concat(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    /** An intent of the given action and type carrying one string extra. */
    public static Intent newIntent(Context context, String action, String type, String extraKey, String extraValue) {
        Intent intent = new Intent(action);
        intent.setType(type);
        intent.putExtra(extraKey, extraValue);
        return intent;
    }
}
