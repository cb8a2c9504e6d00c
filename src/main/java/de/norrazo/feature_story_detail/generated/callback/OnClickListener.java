/*
 * Forwards a view click to the Listener with the source id fixed at construction, so one Listener
 * can serve several views and tell them apart.
 */
package de.norrazo.feature_story_detail.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int i);
    }

    public OnClickListener(Listener listener, int i) {
        this.mListener = listener;
        this.mSourceId = i;
    }

    public final void onClick(View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId);
    }
}
