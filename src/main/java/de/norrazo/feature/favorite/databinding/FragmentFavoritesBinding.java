/*
 * Abstract binding for the favorites fragment layout; it exposes the layout's RecyclerView as a
 * final field so callers can reach the list without looking it up.
 */
package de.norrazo.feature.favorite.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  public final RecyclerView favoritesRecyclerView;

  public FragmentFavoritesBinding(Object _bindingComponent, View _root,
      RecyclerView favoritesRecyclerView) {
    super(_bindingComponent, _root, 0);
    this.favoritesRecyclerView = favoritesRecyclerView;
  }
}
