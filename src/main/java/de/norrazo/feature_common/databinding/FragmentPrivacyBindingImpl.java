/*
 * Attaches a PrivacyViewModel to the privacy layout, where the root LinearLayout is the one mapped
 * view and nothing is filled from the model. The constructor clears the root's tag, stores the
 * binding in the root's dataBinding tag and calls invalidateAll, which sets flag 2 and requests a
 * rebind. executeBindings then resets the flags to 0, ending what hasPendingBindings reports.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import de.norrazo.R;
import de.norrazo.databinding.FragmentRatingDialogBinding;
import de.norrazo.presentation.legal.PrivacyViewModel;

public final class FragmentPrivacyBindingImpl extends FragmentRatingDialogBinding {
    /**
     * Accessed under this object's lock; -1 at construction is replaced by 2 in invalidateAll and
     * cleared to 0 by executeBindings.
     */
    public long mDirtyFlags;

    public FragmentPrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentPrivacyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];

        linearLayout.setTag(null);
        // Makes the binding retrievable from the root view through the dataBinding tag.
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
        // Id 15 stores the model in mViewModel without flags or a rebind request; other ids return
        // false.
        if (15 == variableId) {
            this.mViewModel = (PrivacyViewModel) value;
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
