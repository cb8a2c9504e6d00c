/*
 * Base binding for the all-podcasts screen. It holds the RecyclerView found in the layout, and the
 * view model as an untyped Object that the subclass stores but never binds.
 */
package de.norrazo.feature_podcasts.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of the all-podcasts screen: the grid of podcasts.
 */
public abstract class FragmentAllPodcastsBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected Object mViewModel;

  protected FragmentAllPodcastsBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    // Passes a local field count of 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
