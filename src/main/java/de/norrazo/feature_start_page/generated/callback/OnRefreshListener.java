/*
 * Handles a swipe-to-refresh gesture by casting its listener to the start page binding and reading
 * that binding's current view model. When a view model is bound, it registers a reload referrer
 * and asks the home page use case to refresh.
 */
package de.norrazo.feature_start_page.generated.callback;

import de.norrazo.entities.navigation.Referrer;
import de.norrazo.feature_start_page.databinding.FragmentStartPageBindingImpl;
import de.norrazo.presentation.startpage.StartPageViewModel;

public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    public final Listener mListener;
    public OnRefreshListener(Listener listener) {
        this.mListener = listener;
    }

    /**
     * The listener passed to the constructor must be a FragmentStartPageBindingImpl, because the
     * cast below throws ClassCastException for any other type.
     */
    @Override
    public final void onRefresh() {
        // ! Copy event data to local variable before using.
        FragmentStartPageBindingImpl listener = (FragmentStartPageBindingImpl) mListener;
        // The view model is read when the gesture fires, so the refresh acts on whichever view
        // model is bound at that moment.
        StartPageViewModel eventHandlerOnRefresh0ViewModel = listener.mViewModel;
        boolean eventHandlerOnRefresh0ViewModelJavaLangObjectNull = false;
        eventHandlerOnRefresh0ViewModelJavaLangObjectNull = (eventHandlerOnRefresh0ViewModel != null);
        // If no view model is bound yet, the gesture is ignored and nothing is tracked.
        if (eventHandlerOnRefresh0ViewModelJavaLangObjectNull) {
            // Record the reload as referrer for tracking, then reload the start page.
            eventHandlerOnRefresh0ViewModel.pageImpressionTrackingUseCase.registerNextReferrer(Referrer.Reload.INSTANCE);
            eventHandlerOnRefresh0ViewModel.homePageUseCase.refresh();
            return;
        }
    }
    public interface Listener {
    }
}
