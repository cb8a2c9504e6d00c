/*
 * Binds a card with a single button whose click closes the current OnboardingViewModel.
 * mapBindings finds two views, the card and the button, and the constructor creates one click
 * callback tied back to this binding. executeBindings attaches that callback only on a full
 * rebind. Because the click handler reads mViewModel at click time, a later setVariable takes
 * effect without reattaching the listener.
 */
package de.norrazo.feature_onboarding.databinding;

import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import de.norrazo.R;
import de.norrazo.databinding.FragmentForceUpdateDialogBinding;
import de.norrazo.feature_common.generated.callback.OnClickListener;
import de.norrazo.presentation.onboarding.OnboardingViewModel;

public final class FragmentStep4BindingImpl extends FragmentForceUpdateDialogBinding implements OnClickListener.Listener {

    public final Button mboundView1;
    public final OnClickListener mCallback2;
    // bit 0: viewModel changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public FragmentStep4BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, slot 0 the card and slot 1 the button, with no include or id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private FragmentStep4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Clicks on the button arrive in _internalCallbackOnClick with source id 1.
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                // Starts at -1, so this returns true until the first executeBindings.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mViewModel = (OnboardingViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(15);
            requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit matters here. After setVariable the flags are 1, and 1 & 2 is
        // 0, so the listener is not reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // With no view model set, the click does nothing. sourceId is not consulted because only
        // one callback exists.
        OnboardingViewModel viewModel = (OnboardingViewModel) mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.close();
        }
    }
}
