/*
 * Binds the force-update dialog layout to a ForceUpdateDialogViewModel and turns clicks on its two
 * text views into view model signals. The constructor creates one OnClickListener per view, with
 * source ids 1 and 2, and the binding pass attaches them. Each click comes back through
 * _internalCallbackOnClick, which reads the current view model at the moment of the click. Nothing
 * in the layout observes view model data, so setting the view model sets a flag but changes no
 * view.
 */
package de.norrazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.norrazo.R;
import de.norrazo.generated.callback.OnClickListener;
import de.norrazo.presentation.dialogs.ForceUpdateDialogViewModel;

public final class FragmentForceUpdateDialogBindingImpl extends FragmentForceUpdateDialogBinding
        implements OnClickListener.Listener {
    /**
     * Bit 1 marks a new view model and bit 2 a full invalidate; the constructor sets it to -1, and
     * invalidateAll then narrows it to 2.
     */
    public long mDirtyFlags;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public FragmentForceUpdateDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout and the two clickable text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private FragmentForceUpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 1 and 2 select the branch taken in _internalCallbackOnClick.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mViewModel = (ForceUpdateDialogViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(15);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is observed here, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches the listeners, so they are set on the first pass.
        // A later view model swap needs no re-attach, because the callbacks read mViewModel when
        // clicked.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView2.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean z = true;
        if (sourceId == 1) {
            ForceUpdateDialogViewModel viewModel = (ForceUpdateDialogViewModel) this.mViewModel;
            // A click before any view model is set does nothing.
            if (viewModel == null) {
                z = false;
            }
            if (z) {
                // The value set carries no data; the update itself is the signal.
                viewModel.openPlayStore.setValue(null);
            }
        } else if (sourceId == 2) {
            ForceUpdateDialogViewModel viewModel2 = (ForceUpdateDialogViewModel) this.mViewModel;
            if (viewModel2 == null) {
                z = false;
            }
            if (z) {
                viewModel2.finishAppTrigger.setValue(null);
            }
        }
    }
}
