/*
 * Binds a card layout whose only data is one OnboardingViewModel, which it forwards into an
 * included buttons layout. The static tables guide mapBindings, and the constructor wires up the
 * views it finds. setVariable, invalidateAll and executeBindings coordinate through mDirtyFlags
 * under a lock on this. Each change sets a bit and requests a rebind, after which executeBindings
 * passes the view model to mboundView11 and flushes it.
 */
package de.norrazo.feature_onboarding.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;

import de.norrazo.R;
import de.norrazo.presentation.onboarding.OnboardingViewModel;

public final class FragmentStep2BindingSw600dpImpl extends FragmentStep2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the card, 1 the linear layout, 2 the included buttons binding, 3 and 4 the
        // two dot views.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        String[] layouts = new String[1];
        layouts[0] = "onboarding_buttons";
        int[] indexes = new int[1];
        indexes[0] = 2;
        int[] layoutIds = new int[1];
        layoutIds[0] = R.layout.onboarding_buttons;
        // The view in slot 1 hosts the onboarding_buttons include, and its binding lands in slot
        // 2.
        sIncludes.setIncludes(1, layouts, indexes, layoutIds);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onboarding_dot1, 3);
        sViewsWithIds.put(R.id.onboarding_dot2, 4);
    }
    public final OnboardingButtonsBinding mboundView11;
    // bit 0: viewModel changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public FragmentStep2BindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentStep2BindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, null,
                (LottieAnimationView) bindings[4]);
        ((CardView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView11 = (OnboardingButtonsBinding) bindings[2];
        if (this.mboundView11 != null) {
            setContainedBinding(this.mboundView11);
        }
        root.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 15 changes nothing and returns false.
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
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setVariable that races the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnboardingViewModel viewModel = (OnboardingViewModel) mViewModel;
        // Example: setVariable leaves 1 and invalidateAll leaves 2. Both 1 & 3 and 2 & 3 are
        // nonzero, so either one pushes the view model down.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView11.setViewModel(viewModel);
        }
        // Runs whatever the flags are, so pending changes inside the buttons binding are flushed
        // too.
        executeBindingsOn(this.mboundView11);
    }
}
