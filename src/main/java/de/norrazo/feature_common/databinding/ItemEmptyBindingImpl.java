/*
 * Binds a layout that shows no data: the constructor clears the root LinearLayout's tag and
 * registers itself on the root, setVariable stores variable id 5 into mViewModel and rejects any
 * other id with false, and executeBindings only clears the dirty flags.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.databinding.FragmentRatingDialogBinding;

public final class ItemEmptyBindingImpl extends FragmentRatingDialogBinding  {

    public long mDirtyFlags = -1L;

    public ItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private ItemEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root LinearLayout is the only mapped view, held in slot 0.
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used, and nothing in executeBindings tests it; it merely
                // makes hasPendingBindings report true until the first pass.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            // Stored without setting a flag or requesting a rebind, since no view reads it.
            this.mViewModel = variable;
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
