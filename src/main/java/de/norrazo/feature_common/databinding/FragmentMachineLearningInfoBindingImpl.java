/*
 * Ties a MachineLearningInfoViewModel to a layout whose root, and only mapped view, is a TextView.
 * The constructor clears that view's tag, saves the binding in the root's dataBinding tag and
 * calls invalidateAll, which sets flag 2 and requests a rebind. Because no view depends on the
 * model, executeBindings just zeroes the flags, which ends what hasPendingBindings reports as
 * pending.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import de.norrazo.R;
import de.norrazo.databinding.FragmentForceUpdateDialogBinding;
import de.norrazo.presentation.legal.MachineLearningInfoViewModel;

public final class FragmentMachineLearningInfoBindingImpl extends FragmentForceUpdateDialogBinding {
    /**
     * Guarded by this object's lock; starts at -1, is set to 2 by invalidateAll and returns to 0
     * in executeBindings.
     */
    public long mDirtyFlags;

    public FragmentMachineLearningInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentMachineLearningInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1;
        TextView textView = (TextView) bindings[0];

        textView.setTag(null);
        // Records the binding on the root view under the dataBinding tag so it can be looked up
        // from that view.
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean ret = true;
        // Accepts only id 15, keeping the value in mViewModel with no dirty flag and no rebind;
        // every other id yields false.
        if (15 == variableId) {
            this.mViewModel = (MachineLearningInfoViewModel) value;
            return ret;
        }
        ret = false;
        return ret;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
