/*
 * Forwards every click to Listener with the source id given at construction, so the receiver
 * learns the registered id rather than which View fired.
 */
package de.norrazo.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId)  {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public final void onClick(android.view.View callbackArg_0) {
        // A listener constructed as null makes this line throw NullPointerException.
        mListener._internalCallbackOnClick(mSourceId );
    }
    public interface Listener {
        public void _internalCallbackOnClick(int sourceId );
    }
}
