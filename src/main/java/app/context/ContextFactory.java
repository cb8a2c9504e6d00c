package app.context;

import android.content.Context;
import android.content.ContextWrapper;

/** The contexts that EmotionSource's selectors 1 and 4 hand out. */
public final class ContextFactory {
    private ContextFactory() {
    }

    /** A new context that wraps the given one. */
    public static Context create(Context context) {
        return new ContextWrapper(context);
    }

    /** The application's context, which outlives the given one. */
    public static Context obtain(Context context) {
        return context.getApplicationContext();
    }
}
