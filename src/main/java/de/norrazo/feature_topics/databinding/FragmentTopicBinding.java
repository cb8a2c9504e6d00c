/*
 * Abstract binding base for a single topic screen, shaped like the podcasts base: the included
 * loading-shimmer binding, the RecyclerView, and error and topic view-model fields that
 * FragmentTopicBindingImpl sets and binds.
 */
package de.norrazo.feature_topics.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.presentation.error.ErrorViewModel;
import de.norrazo.presentation.topics.TopicViewModel;

public abstract class FragmentTopicBinding extends ViewDataBinding {
    public ErrorViewModel mErrorViewModel;
    public TopicViewModel mViewModel;
    public final LayoutShimmerLoadingNewsBinding loadingSpinner;
    public final RecyclerView recyclerView;

    public FragmentTopicBinding(Object obj, View view, LayoutShimmerLoadingNewsBinding layoutShimmerLoadingNewsBinding, RecyclerView recyclerView) {
        // Four local fields, matching the ids 0 to 3 that FragmentTopicBindingImpl handles in
        // onFieldChange.
        super(obj, view, 4);
        this.loadingSpinner = layoutShimmerLoadingNewsBinding;
        this.recyclerView = recyclerView;
    }
}
