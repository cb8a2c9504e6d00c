/*
 * Forwards each SwipeRefreshLayout refresh gesture to the wrapped Listener's single callback
 * method; unlike the click adapter, no source id is passed along.
 */
package de.norrazo.feature_topics.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener mListener;
    public OnRefreshListener(Listener listener) {
        mListener = listener;
    }

    @Override
    public final void onRefresh() {
        mListener._internalCallbackOnRefresh();
    }

    public interface Listener {
        void _internalCallbackOnRefresh();
    }
}
