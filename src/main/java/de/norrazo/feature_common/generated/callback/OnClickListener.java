/*
 * Forwards a View click to a Listener together with the fixed source id given at construction, so
 * one binding can serve several clickable views through a single method.
 */
package de.norrazo.feature_common.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;

    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId);
    }

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId);
    }
}
