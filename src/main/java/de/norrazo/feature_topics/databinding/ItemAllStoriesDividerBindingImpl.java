/*
 * Binds a divider row to an Integer held in mItem, which is passed to a TextViewWithResize as a
 * string resource id. Setting the item sets bit 1 and requests a rebind, invalidateAll sets bit 2,
 * and executeBindings pushes the text whenever either bit is set.
 */
package de.norrazo.feature_topics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.feature.search.databinding.ItemSuggestionsBinding;
import de.norrazo.feature_common.ui.views.TextViewWithResize;

/**
 * The mItem field written by setVariable comes from ItemSuggestionsBinding.
 */
public final class ItemAllStoriesDividerBindingImpl extends ItemSuggestionsBinding {

    public long mDirtyFlags = -1;
    public final TextViewWithResize mboundView1;

    public ItemAllStoriesDividerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root FrameLayout at 0 and the text view at 1; no id-only views are
        // mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemAllStoriesDividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextViewWithResize) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 12 is accepted, and a value that is not an Integer makes the cast throw
        // ClassCastException.
        if (12 != variableId) {
            return false;
        }
        this.mItem = (Integer) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(12);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and zeroing under the lock keeps an item set during binding from being lost.
            this.mDirtyFlags = 0;
        }
        Integer item = (Integer) this.mItem;
        int textRes = 0;
        // Mask 3 covers both the item bit and the full-invalidation bit.
        if ((dirtyFlags & 3) != 0) {
            // A null item unboxes to 0, so setText then receives resource id 0.
            textRes = ViewDataBinding.safeUnbox(item);
        }
        if ((dirtyFlags & 3) != 0) {
            this.mboundView1.setText(textRes);
        }
    }
}
