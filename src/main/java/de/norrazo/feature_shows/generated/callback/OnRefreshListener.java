/*
 * Handles a swipe-to-refresh gesture by asking the view model held by the listener's binding to
 * reload shows, passing true; while no view model is set it does nothing.
 */
package de.norrazo.feature_shows.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.norrazo.feature_shows.databinding.FragmentShowsBindingImpl;
import de.norrazo.presentation.shows.ShowsViewModel;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Listener mListener;

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId);
    }

    public OnRefreshListener(Listener listener) {
        this.mListener = listener;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        Listener listener = this.mListener;
        // The listener must be a FragmentShowsBindingImpl, or this cast throws ClassCastException.
        ShowsViewModel showsViewModel = ((FragmentShowsBindingImpl) listener).mViewModel;
        if ((showsViewModel != null ? 1 : 0) != 0) {
            showsViewModel.loadShows(true);
        }
    }
}
