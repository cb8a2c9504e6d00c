/*
 * Declares the fields shared by the shows-screen binding: the included loading overlay binding,
 * the shows RecyclerView, and the two view-model variables that FragmentShowsBindingImpl reads
 * when it rebinds.
 */
package de.norrazo.feature_shows.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.feature_common.databinding.OverlayLoadingBinding;
import de.norrazo.presentation.error.ErrorViewModel;
import de.norrazo.presentation.shows.ShowsViewModel;

public abstract class FragmentShowsBinding extends ViewDataBinding {
    public final OverlayLoadingBinding loadingSpinner;
    public final RecyclerView showsList;
    public ErrorViewModel mErrorViewModel;
    public ShowsViewModel mViewModel;

    public FragmentShowsBinding(Object _bindingComponent, View _root, OverlayLoadingBinding loadingSpinner, RecyclerView showsList) {
        // The 4 passed up is the number of observed local fields, matching ids 0 to 3 in
        // FragmentShowsBindingImpl.onFieldChange.
        super(_bindingComponent, _root, 4);
        this.loadingSpinner = loadingSpinner;
        this.showsList = showsList;
    }
}
