package app.jsbridge;

import app.tasks.j_2;

import android.content.Context;

/**
 * Adds nothing beyond passing the context to the superclass constructor.
 */
public final class BridgePlayerView extends j_2 {

    /**
     * @param context The app context.
     */
    public BridgePlayerView(final Context context) {
        super(context);
    }
}
