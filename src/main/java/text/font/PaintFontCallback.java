/*
 * Wraps a FontRequestCallback so the paint is updated before the wrapped callback hears of a
 * retrieved typeface; TextAppearance.applyFontAndCallback creates it for asynchronous loads.
 */
package text.font;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import app.emotion3.FontRequestCallback;

/**
 * A callback that applies a retrieved Typeface to a TextPaint before passing it on.
 */
public final class PaintFontCallback extends FontRequestCallback {
    public final TextAppearance appearance;
    public final Context context;

    /**
     * The object to invoke the callback on.
     */
    public final FontRequestCallback callback;
    public final TextPaint paint;


    public PaintFontCallback(TextAppearance appearance, Context context, TextPaint textPaint, FontRequestCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.paint = textPaint;
        this.callback = callback;
    }


    @Override
    public final void onTypefaceRequestFailed(int i) {
        // On failure the paint keeps the typeface applied before the asynchronous request started.
        this.callback.onTypefaceRequestFailed(i);
    }


    @Override
    public final void onTypefaceRetrieved(Typeface typeface, boolean set) {
        // Goes through applyTypefaceToPaint, so weight adjustment, faked bold or skew, text size
        // and letter spacing are applied as well.
        this.appearance.applyTypefaceToPaint(this.context, this.paint, typeface);

        this.callback.onTypefaceRetrieved(typeface, set);
    }
}
