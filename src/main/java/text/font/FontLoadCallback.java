/*
 * Carries the font loader's result back into a TextAppearance and its FontRequestCallback; either
 * outcome marks the appearance resolved, so later loadFont or fetchFontAsync calls return the
 * stored typeface instead of loading again.
 */
package text.font;

import android.graphics.Typeface;

import app.emotion3.FontRequestCallback;

/**
 * A callback that fires when a Typeface has been retrieved.
 */
public final class FontLoadCallback extends h4.b_2 {
    public final TextAppearance appearance;

    /**
     * The object to invoke the callback on.
     */
    public final FontRequestCallback callback;


    public FontLoadCallback(TextAppearance appearance, FontRequestCallback callback) {
        this.appearance = appearance;
        this.callback = callback;
    }


    @Override
    public final void i(int i) {
        // On failure the code is forwarded unchanged and resolvedTypeface keeps whatever value it
        // had.
        this.appearance.fontResolved = true;
        this.callback.onTypefaceRequestFailed(i);
    }


    @Override
    public final void j(Typeface typeface) {
        TextAppearance appearance = this.appearance;
        appearance.resolvedTypeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        // Passes false as the flag, whereas fetchFontAsync passes true when the font was already
        // resolved.
        this.callback.onTypefaceRetrieved(appearance.resolvedTypeface, false);
    }
}
