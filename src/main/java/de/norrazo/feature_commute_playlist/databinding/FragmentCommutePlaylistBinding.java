/*
 * Base binding for the commute playlist fragment layout, exposing its list and its pull-to-refresh
 * container as final fields that are set once in the constructor.
 */
package de.norrazo.feature_commute_playlist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentCommutePlaylistBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCommutePlaylist;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentCommutePlaylistBinding(Object _bindingComponent, View _root,
      RecyclerView rvCommutePlaylist, SwipeRefreshLayout swipeRefresh) {
    // The 0 is the local field count: the layout observes no LiveData or observable fields.
    super(_bindingComponent, _root, 0);
    this.rvCommutePlaylist = rvCommutePlaylist;
    this.swipeRefresh = swipeRefresh;
  }
}
