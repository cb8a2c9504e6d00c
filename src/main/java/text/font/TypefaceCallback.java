/*
 * Applies a typeface to the TypefaceTarget stored in the owner's state: the retrieved one on
 * success or the one given at construction on failure, each followed by refresh(false) only when
 * applyTypeface returns true.
 */
package text.font;

import android.graphics.Typeface;

import app.emotion3.FontRequestCallback;

import share.ShareHandler;

import widget.TypefaceTarget;

/**
 * A callback that applies a retrieved Typeface, or the fallback one on failure, unless cancelled.
 */
public final class TypefaceCallback extends FontRequestCallback {
    /**
     * While true, both callbacks return without touching the target; nothing in this class sets
     * it.
     */
    public boolean cancelled;
    public final Typeface typeface;
    public final ShareHandler owner;

    public TypefaceCallback(ShareHandler textView, Typeface typeface) {
        this.typeface = typeface;
        this.owner = textView;
    }


    @Override
    public final void onTypefaceRequestFailed(int i) {
        if (!this.cancelled) {
            TypefaceTarget target = (TypefaceTarget) this.owner.state;
            if (target.applyTypeface(this.typeface)) {
                target.refresh(false);
            }
        }
    }


    @Override
    public final void onTypefaceRetrieved(Typeface typeface, boolean set) {
        if (!this.cancelled) {
            TypefaceTarget target = (TypefaceTarget) this.owner.state;
            // The set flag is ignored here.
            if (target.applyTypeface(typeface)) {
                target.refresh(false);
            }
        }
    }
}
