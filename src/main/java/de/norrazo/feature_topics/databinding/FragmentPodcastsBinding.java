/*
 * Abstract binding base for the podcasts screen. It holds the included loading-shimmer binding and
 * the RecyclerView, plus error and podcasts view-model fields left for a subclass to bind.
 */
package de.norrazo.feature_topics.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.presentation.error.ErrorViewModel;
import de.norrazo.presentation.podcasts.PodcastsViewModel;

public abstract class FragmentPodcastsBinding extends ViewDataBinding {
    public ErrorViewModel mErrorViewModel;
    public PodcastsViewModel mViewModel;
    public final LayoutShimmerLoadingNewsBinding loadingSpinner;
    public final RecyclerView recyclerView;

    public FragmentPodcastsBinding(Object obj, View view, LayoutShimmerLoadingNewsBinding layoutShimmerLoadingNewsBinding, RecyclerView recyclerView) {
        // The 4 is the number of observable local fields a subclass may register for change
        // tracking.
        super(obj, view, 4);
        this.loadingSpinner = layoutShimmerLoadingNewsBinding;
        this.recyclerView = recyclerView;
    }
}
