/*
 * Binds one suggestion row. The row's LinearLayout and its text view are taken from the layout,
 * and a click callback is created once with this binding as its listener. Setting variable 5 marks
 * the row dirty and requests a rebind. No LiveData is observed, so only setVariable and
 * invalidateAll lead to executeBindings.
 */
package de.norrazo.feature.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.norrazo.R;

public final class ItemSuggestionsBindingImpl extends ItemSuggestionsBinding implements de.norrazo.feature.search.generated.callback.OnClickListener.Listener {

  /**
   * 0x1 means the item was set and 0x2 means a full invalidate; -1 marks both.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final de.norrazo.feature.search.generated.callback.OnClickListener mCallback1;

  public ItemSuggestionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemSuggestionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The callback is built after the views are stored and before invalidateAll, whose first pass
    // attaches it to the row.
    mCallback1 = new de.norrazo.feature.search.generated.callback.OnClickListener(this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    if (5 == variableId) {
      // Variable id 5 is named item in the mapper's table; other ids return false.
      this.mItem = (de.norrazo.presentation.search.SearchActionsViewModel) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(5);
      requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field ids were reserved in the constructor, so there is never a change to react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mCallback1 never changes, so it is attached only on a full invalidate and not when the item
    // is replaced.
    if ((dirtyFlags & 0x2L) != 0) {
      this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, null);
    }
  }
}
