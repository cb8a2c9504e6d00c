/*
 * Attaches an ImprintViewModel to the imprint layout, whose single mapped view is the root
 * LinearLayout and which takes no values from the model. Construction clears the root's tag,
 * records the binding in the root's dataBinding tag and calls invalidateAll, setting flag 2 and
 * asking for a rebind. Running executeBindings only clears the flags, so hasPendingBindings turns
 * false afterwards.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import de.norrazo.R;
import de.norrazo.databinding.FragmentRatingDialogBinding;
import de.norrazo.presentation.legal.ImprintViewModel;

public final class FragmentImprintBindingImpl extends FragmentRatingDialogBinding {
    /**
     * Read and written only under this object's lock; nonzero means bindings are pending, and the
     * -1 start value is overwritten by invalidateAll.
     */
    public long mDirtyFlags;

    public FragmentImprintBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentImprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];

        linearLayout.setTag(null);
        // Lets the binding be retrieved from the root view through the dataBinding tag.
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
        // Id 15 stores the model in mViewModel without flagging or rebinding; other ids are
        // reported as unknown by returning false.
        if (15 == variableId) {
            this.mViewModel = (ImprintViewModel) value;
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
