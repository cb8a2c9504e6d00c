/*
 * Binds a StaticPageViewModel to the static page layout, where its isLoading LiveData drives the
 * visibility of the included loading overlay. setVariable and onFieldChange each set a bit in
 * mDirtyFlags. setVariable and invalidateAll also request a rebind, and executeBindings then takes
 * and clears the flags under the lock and pushes the value to the overlay. The overlay binding's
 * own pending work and invalidation are handled together with this binding's.
 */
package de.norrazo.feature.staticpages.databinding;

import android.view.View;

public final class FragmentStaticPageBindingImpl extends FragmentStaticPageBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, the overlay_loading include fills slot 1 and
        // the RecyclerView fills slot 2, which is why mapBindings is given a size of 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"overlay_loading"},
            new int[] {1},
            new int[] {de.norrazo.R.layout.overlay_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.norrazo.R.id.recyclerViewContent, 2);
    }

    public FragmentStaticPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStaticPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (de.norrazo.feature_common.databinding.OverlayLoadingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registering the overlay as a contained binding makes it a child of this binding, which
        // setLifecycleOwner and executeBindings then drive.
        if (this.loadingSpinner != null) {
            setContainedBinding(this.loadingSpinner);
        }

        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be looked up again from
        // the view.
        root.setTag(de.norrazo.R.id.dataBinding, this);
        // Marking everything dirty makes the first executeBindings bind all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which alone already passes the 0xd mask in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The overlay is invalidated as well, so it rebinds in full together with this binding.
        loadingSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included overlay counts as pending for this binding too.
        if (loadingSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 15 is "viewModel" in the module's variable table; other ids return false so the
        // caller knows the variable is not used here.
        if (15 == variableId) {
            this.mViewModel = (de.norrazo.presentation.staticpages.StaticPageViewModel) variable;
            synchronized(this) {
                // 0x4 is the vm flag (flag 2).
                mDirtyFlags |= 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading LiveData registered in executeBindings by
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingSpinner((de.norrazo.feature_common.databinding.OverlayLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // Field id 0 stands for a change of the whole object.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingSpinner(de.norrazo.feature_common.databinding.OverlayLoadingBinding LoadingSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The overlay gets the same owner so that its own LiveData observations follow the same
        // lifecycle.
        loadingSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means any change that arrives while binding sets
            // new flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxLiveDataViewDataBindingSafeUnboxVmIsLoading = false;
        de.norrazo.presentation.staticpages.StaticPageViewModel vm = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmIsLoading = null;

        // The mask 0xd covers flags 0, 2 and 3 (isLoading, vm, invalidate-all). For example,
        // setVariable sets 0x4, and 0x4 & 0xd is non-zero so the block runs, while the overlay
        // flag 0x2 alone gives 0 and skips it.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading;
                }
                // This re-points observation slot 0 at the current LiveData, or at nothing when vm
                // is null. safeUnbox then turns a missing LiveData or a null value into false,
                // which hides the overlay.
                updateLiveDataRegistration(0, vmIsLoading);


                // read ViewDataBinding.safeUnbox(vm.isLoading.getValue())
                androidxLiveDataViewDataBindingSafeUnboxVmIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(vmIsLoading != null ? vmIsLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.loadingSpinner.setIsVisible(androidxLiveDataViewDataBindingSafeUnboxVmIsLoading);
        }
        // The overlay's own pending bindings run on every pass, even when none of this binding's
        // flags passed the mask.
        executeBindingsOn(this.loadingSpinner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): loadingSpinner
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
