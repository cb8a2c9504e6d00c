/*
 * Binds a static info layout whose ConstraintLayout root, ImageView and TextView are only looked
 * up and handed to the parent, never filled from data. setVariable reports success for any id
 * without storing anything, onFieldChange never asks for a rebind, and executeBindings only clears
 * the dirty flags.
 */
package de.norrazo.feature_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.databinding.FragmentPushDialogBinding;

public final class ItemPersonalizedInfoBindingImpl extends FragmentPushDialogBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Puts the info_icon and info_text views into slots 1 and 2 of the three-slot bindings
        // array, which the constructor passes to the parent.
        sViewsWithIds.put(R.id.info_icon, 1);
        sViewsWithIds.put(R.id.info_text, 2);
    }

    public ItemPersonalizedInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemPersonalizedInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 only makes hasPendingBindings report true until the first pass;
                // executeBindings tests no bits.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns true for every variable id even though nothing is stored, so callers always see
        // the variable as accepted.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No views depend on data, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
