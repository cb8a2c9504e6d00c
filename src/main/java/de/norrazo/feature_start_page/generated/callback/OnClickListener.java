/*
 * Forwards each view click to the Listener as a call that carries the fixed source id set at
 * construction, so one listener can tell its click sources apart.
 */
package de.norrazo.feature_start_page.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId);
    }
}
