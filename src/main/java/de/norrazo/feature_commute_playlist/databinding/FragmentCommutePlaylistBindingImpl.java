/*
 * Concrete binding for the commute playlist fragment layout, which declares no variables and binds
 * no expressions, so a bind pass only clears the dirty flag. The public constructor collects the
 * layout's views through mapBindings and hands the array to the private constructor. That
 * constructor assigns the fields, stores this binding on the root and schedules one pass.
 */
package de.norrazo.feature_commute_playlist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.norrazo.R;

public final class FragmentCommutePlaylistBindingImpl extends FragmentCommutePlaylistBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The RecyclerView takes index 1. Index 0 is the root, which the private constructor casts to
    // SwipeRefreshLayout, so mapBindings is asked for 2 slots.
    sViewsWithIds.put(de.norrazo.R.id.rv_commute_playlist, 1);
  }

  public FragmentCommutePlaylistBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private FragmentCommutePlaylistBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (RecyclerView) bindings[1]
        , (SwipeRefreshLayout) bindings[0]
        );
    // Clearing the root's tag removes the layout tag that the mapper checked, and the binding is
    // then kept under R.id.dataBinding instead.
    this.swipeRefresh.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // At construction the field starts with all bits set, and this narrows it to the single
        // bit; executeBindings later resets it to 0, which makes hasPendingBindings false.
        mDirtyFlags = 0x1L;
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
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as accepted, but nothing is stored and no rebind is requested.
    return true;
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
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
