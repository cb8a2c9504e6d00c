/*
 * Binds the favorites fragment layout. The public constructor maps the view tree into a two-slot
 * array, with the root FrameLayout at 0 and the recycler view at 1. The private constructor hands
 * the recycler view to the superclass and registers this binding on the root. No view depends on a
 * variable, so the dirty flag only records a pending rebind between invalidateAll, which sets it
 * and requests a rebind, and executeBindings, which clears it.
 */
package de.norrazo.feature.favorite.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.R;
import de.norrazo.presentation.favorites.FavoritesViewModel;

public final class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding {

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.favorites_recycler_view, 1);
  }

  public long mDirtyFlags = -1L;

  public FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 is the bindings array size: the root plus the one id in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Marks a rebind as pending at once, so hasPendingBindings is true until the first
    // executeBindings.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 15 is the only id accepted: the method returns true for it and false for any other.
    if (15 == variableId) {
      // The view model is accepted but not bound to any view of this layout.
      FavoritesViewModel viewModel = (FavoritesViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
