/*
 * Forwards a source rect hint, an aspect Rational and a boolean to the player activity's
 * updatePictureInPictureParams. The index given to the constructor is stored, but both branches
 * forward in the same way, so every index behaves alike. The result is always Unit.
 */
package app.galveren;

import android.graphics.Rect;
import android.util.Rational;

import at.Unit;

import de.norrazo.ui.elderio.ArdVideoPlayerActivity;

import kotlin.jvm.functions.Function3;

public final class PipRectCallback implements Function3 {
    public final int index;
    public final ArdVideoPlayerActivity $this_VideoPlayerContent;

    public PipRectCallback(ArdVideoPlayerActivity $receiver, int index) {
        this.index = index;
        this.$this_VideoPlayerContent = $receiver;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        return b(obj, obj2, obj3);
    }

    /**
     * The arguments are cast in order to Rect, Rational and Boolean. A wrong type throws
     * ClassCastException, and a null third argument fails when it is unboxed.
     */
    public final Object b(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        ArdVideoPlayerActivity activity = this.$this_VideoPlayerContent;
        Rect sourceRectHint = (Rect) obj;
        Rational rational = (Rational) obj2;
        boolean z = (Boolean) obj3;
        switch (index) {
            case 0: {
                PlayerActivityCompanion companion = ArdVideoPlayerActivity.Companion;
                activity.updatePictureInPictureParams(sourceRectHint, rational, z);
                return unit;
            }
            default: {
                PlayerActivityCompanion companion = ArdVideoPlayerActivity.Companion;
                activity.updatePictureInPictureParams(sourceRectHint, rational, z);
                return unit;
            }
        }
    }
}
