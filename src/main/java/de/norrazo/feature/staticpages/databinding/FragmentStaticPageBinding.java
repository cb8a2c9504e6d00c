/*
 * Base binding for the static page fragment: holds the included loading overlay binding, the
 * content RecyclerView and the StaticPageViewModel variable. The 2 passed to the superclass is the
 * count of local observed fields, which the subclass uses as ids 0 and 1.
 */
package de.norrazo.feature.staticpages.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.feature_common.databinding.OverlayLoadingBinding;
import de.norrazo.presentation.staticpages.StaticPageViewModel;

public abstract class FragmentStaticPageBinding extends ViewDataBinding {
  public final OverlayLoadingBinding loadingSpinner;

  public final RecyclerView recyclerViewContent;

  /**
   * This field is assigned through setVariable with id 15 and read in executeBindings.
   */
  public StaticPageViewModel mViewModel;

  public FragmentStaticPageBinding(Object _bindingComponent, View _root,
      OverlayLoadingBinding loadingSpinner, RecyclerView recyclerViewContent) {
    super(_bindingComponent, _root, 2);
    this.loadingSpinner = loadingSpinner;
    this.recyclerViewContent = recyclerViewContent;
  }
}
