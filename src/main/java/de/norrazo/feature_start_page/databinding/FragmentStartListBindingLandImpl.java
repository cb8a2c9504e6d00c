/*
 * Binds the landscape start list layout, which has only the container, the pager, the static tab
 * indicator and the included error layout. The infinite indicator, the list and both position
 * texts are passed as null. The error view model flows the same way as in the default layout:
 * setVariable or a LiveData callback sets a dirty bit and requests a rebind. executeBindings then
 * clears the bits, tracks the visibility LiveData and updates the container and the included
 * binding.
 */
package de.norrazo.feature_start_page.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.feature_common.databinding.LayoutErrorBlueBinding;

public final class FragmentStartListBindingLandImpl extends FragmentStartListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: the root FrameLayout at 0, the container at 1, the included error layout at
        // 2, the pager at 3 and the static tab at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_blue"},
            new int[] {2},
            new int[] {R.layout.layout_error_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.dots_indicator_static, 4);
    }
    /**
     * The included error layout binding from slot 2. Its invalidation, pending state and lifecycle
     * owner follow this binding's.
     */
    @NonNull
    public final LayoutErrorBlueBinding mboundView01;

    public FragmentStartListBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * One observable slot, for the visibility LiveData. The views this layout lacks are given to
     * the base class as null.
     */
    private FragmentStartListBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.norrazo.feature_start_page.startpage.TouchAwareConstraintLayout) bindings[1]
            , (de.norrazo.feature_start_page.startpage.IndefinitePagerIndicator) null
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) null
            , (android.widget.TextView) null
            , (android.widget.TextView) null
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Clears the plain tags on the container and root after mapping has used them. The binding
        // itself is stored under R.id.dataBinding.
        this.container.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView01 = (de.norrazo.feature_common.databinding.LayoutErrorBlueBinding) bindings[2];
        if (this.mboundView01 != null) {
            setContainedBinding(this.mboundView01);
        }
        root.setTag(R.id.dataBinding, this);
        // Triggers the initial bind so visibility is applied as soon as a rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 replaces any pending bits and satisfies every mask that executeBindings
                // checks.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the included one is dirty.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: errorViewModel, 15: viewModel
        if (2 == variableId) {
            this.mErrorViewModel = (de.norrazo.presentation.error.ErrorViewModel) variable;
            synchronized(this) {
                // Setting bit 0x2 makes the next pass reread visibility and pass the model to the
                // included layout.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (15 == variableId) {
            // the view model is accepted but not bound by this layout
            de.norrazo.presentation.startpage.StartListViewModel viewModel = (de.norrazo.presentation.startpage.StartListViewModel) variable;
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the owner too, so that its own LiveData observations follow
        // the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0 is registered, so every other id returns false and causes no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorViewModelVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ErrorViewModelVisibility, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-value change of the visibility LiveData sets bit 0x1, which the 0xb
                    // check in executeBindings picks up.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshot-and-clear under the lock keeps late changes for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> errorViewModelVisibility = null;
        boolean errorViewModelVisibilityBoolean = false;
        de.norrazo.presentation.error.ErrorViewModel errorViewModel = mErrorViewModel;

        if ((dirtyFlags & 0xbL) != 0) {



                if (errorViewModel != null) {
                    // read errorViewModel.visibility
                    errorViewModelVisibility = errorViewModel.visibility;
                }
                // Registering null removes the previous observer, so a replaced view model stops
                // driving this binding.
                updateLiveDataRegistration(0, errorViewModelVisibility);


                // read errorViewModel.visibility.getValue(), a missing value counts as false
                errorViewModelVisibilityBoolean = ViewDataBinding.safeUnbox(errorViewModelVisibility != null ? errorViewModelVisibility.getValue() : null);



                // read !errorViewModel.visibility.getValue()
                errorViewModelVisibilityBoolean = !errorViewModelVisibilityBoolean;
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives the negated flag, so the container gets the opposite of the error
            // visibility.
            EmptyNetworkObserver.setVisiblity(this.container, errorViewModelVisibilityBoolean);
        }
        // Runs only for a new model or invalidate-all (0x2 | 0x8), not for a visibility change
        // alone.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setViewModel(errorViewModel);
        }
        // Lets the included binding apply its own pending bindings in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorViewModel.visibility
        flag 1 (0x2L): errorViewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
