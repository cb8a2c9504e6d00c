/*
 * Relays a swipe-to-refresh gesture to the view model held by the webview fragment binding that
 * was supplied as the listener.
 */
package de.norrazo.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.norrazo.databinding.FragmentWebviewBindingImpl;
import de.norrazo.presentation.webview.WebviewViewModel;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener mListener;
    public OnRefreshListener(Listener listener)  {
        mListener = listener;
    }
    @Override
    public final void onRefresh() {
        // Marks the web view as refreshing and requests a reload
        WebviewViewModel viewModel = ((FragmentWebviewBindingImpl) mListener).mViewModel;
        // With no view model bound yet, the gesture is ignored.
        if (viewModel != null) {
            viewModel.refreshing.setValue(Boolean.TRUE);
            viewModel.reload.setValue(null);
        }
    }
    public interface Listener {
    }
}
