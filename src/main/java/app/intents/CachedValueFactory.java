package app.intents;

import android.content.Context;
import android.content.Intent;

/** The share steps of the video items' action handlers (app.teaser.ShareEventHandler, ShareSheetHandler). */
public final class CachedValueFactory {
    private CachedValueFactory() {
    }

    /** An intent of the given action and type carrying one string extra: what a share chooser offers. */
    public static Intent createShareIntent(Context context, String action, String type, String extraKey, String extraValue) {
        return app.helpers.CachedValueFactory.newIntent(context, action, type, extraKey, extraValue);
    }
}
