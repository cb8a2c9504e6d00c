/*
 * Forwards a view click to its Listener with the fixed source id given at construction, so one
 * owner can serve several views and tell them apart by id.
 */
package de.norrazo.feature_shows.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId);
    }
}
