/*
 * Turns a View click into a call on a shared Listener, passing the fixed sourceId so that one
 * listener can tell several clickable views apart.
 */
package de.norrazo.feature_topics.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId ;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
