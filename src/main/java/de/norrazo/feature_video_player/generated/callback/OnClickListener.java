/*
 * Turns each view click into a Listener call carrying the integer source id fixed at construction;
 * the clicked view itself is not passed on.
 */
package de.norrazo.feature_video_player.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId)  {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId );
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId );
    }
}
