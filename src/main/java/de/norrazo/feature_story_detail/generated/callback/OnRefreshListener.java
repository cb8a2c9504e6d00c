/*
 * Adapts a SwipeRefreshLayout pull-to-refresh to the Listener interface, forwarding each onRefresh
 * call, without arguments, to the listener given at construction.
 */
package de.norrazo.feature_story_detail.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener mListener;

    public interface Listener {
        void _internalCallbackOnRefresh();
    }

    public OnRefreshListener(Listener listener) {
        this.mListener = listener;
    }

    public final void onRefresh() {
        this.mListener._internalCallbackOnRefresh();
    }
}
