/*
 * Connects the contact screen layout to a ContactViewModel, though no view here takes a value from
 * the model. The constructor maps one view, the root LinearLayout, clears its tag, registers this
 * binding on the root and calls invalidateAll, which sets flag 2 and requests a rebind.
 * executeBindings later only resets the flags to 0, and hasPendingBindings reads that same field.
 */
package de.norrazo.feature_common.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import de.norrazo.R;
import de.norrazo.feature.search.databinding.ItemSuggestionsBinding;
import de.norrazo.presentation.legal.ContactViewModel;

public final class FragmentContactBindingImpl extends ItemSuggestionsBinding {
    /**
     * Guarded by this object's lock; -1 during construction is replaced at once by invalidateAll,
     * and any nonzero value means a bind is pending.
     */
    public long mDirtyFlags;

    public FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1;
        LinearLayout linearLayout = (LinearLayout) bindings[0];

        linearLayout.setTag(null);
        // Stores this binding in the root view's dataBinding tag so it can be found from that view
        // later.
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
        // Only variable id 15 is accepted and kept in mItem; nothing is marked dirty and no rebind
        // is requested, and any other id returns false.
        if (15 == variableId) {
            this.mItem = (ContactViewModel) value;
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
