/*
 * Attach listener that, the first time its view attaches to a window, unregisters itself and asks
 * for window insets to be applied to that view again; detaching does nothing.
 */
package app.playback2;

import android.view.View;

import r4.ViewTags;
import androidx.core.view.ViewCompat;

import java.util.WeakHashMap;

public final class VideoProgress implements View.OnAttachStateChangeListener {

    @Override
    public final void onViewAttachedToWindow(View v) {
        v.getClass();
        v.removeOnAttachStateChangeListener(this);
        WeakHashMap tags = ViewTags.tags;
        ViewCompat.requestApplyInsets(v);
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        v.getClass();
    }
}
