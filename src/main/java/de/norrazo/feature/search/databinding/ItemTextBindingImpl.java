/*
 * Binds a plain text search row. Setting variable 5 stores the SearchContentText and requests a
 * rebind. executeBindings then reads the item's content and hands it to
 * TextViewBindings.bindStringAsset on the row's text view. Nothing is observed, so a later change
 * to the item's content only shows after setVariable or invalidateAll.
 */
package de.norrazo.feature.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.norrazo.R;

public final class ItemTextBindingImpl extends ItemTextBinding {

  /**
   * 0x1 means the item was set and 0x2 means a full invalidate; both fall under the 0x3 mask
   * checked in executeBindings.
   */
  public long mDirtyFlags = -1L;
  @NonNull
  public final android.widget.TextView mboundView1;

  public ItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private ItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent
      );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    root.setTag(R.id.dataBinding, this);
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
      this.mItem = (de.norrazo.interactor.search.SearchContent.SearchContentText) variable;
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
    // The constructor reserved no field ids, so this always reports no change.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    de.norrazo.entities.assets.StringResource itemContent = null;
    de.norrazo.interactor.search.SearchContent.SearchContentText item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null item leaves itemContent null, and that null is still passed to bindStringAsset.
        if (item != null) {
            // read item.content
            itemContent = item.content;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      de.norrazo.feature_common.bindings.TextViewBindings.bindStringAsset(this.mboundView1, itemContent);
    }
  }
}
