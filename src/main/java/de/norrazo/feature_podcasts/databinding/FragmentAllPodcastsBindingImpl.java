/*
 * Binding for fragment_all_podcasts with no dirty tracking: hasPendingBindings is always false and
 * executeBindings is empty. invalidateAll therefore only requests a rebind that sets nothing. The
 * constructor places the RecyclerView in slot 1 of a two-slot array and clears the root's tag.
 */
package de.norrazo.feature_podcasts.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import de.norrazo.R;

public final class FragmentAllPodcastsBindingImpl extends FragmentAllPodcastsBinding {
  /**
   * Slot 0 belongs to the root, so the RecyclerView takes slot 1 and mapBindings is asked for 2
   * slots.
   */
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerView, 1);
  }

  public FragmentAllPodcastsBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentAllPodcastsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Always false, because no field of this binding can ever become pending.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 15 is the id of the viewModel variable; the screen binds nothing from it.
    if (15 == variableId) {
      // The value is kept without a cast or a rebind, since executeBindings reads nothing from it.
      this.mViewModel = variable;
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
