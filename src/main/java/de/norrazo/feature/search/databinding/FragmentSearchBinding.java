/*
 * Declares the views and variables of the search fragment layout that its subclass fills in: the
 * empty-state text view, the results list, and the error and search view models it binds.
 */
package de.norrazo.feature.search.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.presentation.error.ErrorViewModel;
import de.norrazo.presentation.search.SearchViewModel;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView searchResultsRecyclerView;

  public ErrorViewModel mErrorViewModel;

  public SearchViewModel mViewModel;

  public FragmentSearchBinding(Object _bindingComponent, View _root,
      TextView emptyView, RecyclerView searchResultsRecyclerView) {
    // The 3 reserves local field ids 0 to 2, which the subclass uses for the observed loading,
    // isEmpty and visibility LiveData.
    super(_bindingComponent, _root, 3);
    this.emptyView = emptyView;
    this.searchResultsRecyclerView = searchResultsRecyclerView;
  }
}
