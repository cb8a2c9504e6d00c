/*
 * Abstract callback with one hook for a failed typeface request, given an int, and one for a
 * retrieved typeface.
 */
package app.emotion3;

import android.graphics.Typeface;

public abstract class FontRequestCallback {
    public static final int DEFAULT_RESULT = 0;

    public abstract void onTypefaceRequestFailed(int var1);

    public abstract void onTypefaceRetrieved(Typeface var1, boolean var2);
}
