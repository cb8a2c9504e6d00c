/*
 * Binds the personalization info dialog layout, which takes no variables and has no bound values.
 * sViewsWithIds maps the ok_btn id to slot 1 so mapBindings can find that view and hand it to the
 * base class as okBtn, while slot 0 holds the root LinearLayout. invalidateAll only sets one flag
 * and requests a rebind, and executeBindings only clears the flag.
 */
package de.norrazo.feature_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import de.norrazo.R;

public final class FragmentPersonalizationInfoDialogBindingImpl extends FragmentPersonalizationInfoDialogBinding {
    public long mDirtyFlags;
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray viewSparse = new SparseIntArray();
        viewSparse.put(R.id.ok_btn, 1);
        sViewsWithIds = viewSparse;
    }

    public FragmentPersonalizationInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the OK button, found by its id, at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragmentPersonalizationInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];

        linearLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses bit 1 as its only flag; nothing else in this class sets a different bit.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
