/*
 * Binds the default start list layout and keeps the container's visibility in step with an error
 * view model through an included error layout. setVariable and the LiveData callback set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, re-reads the view model and its visibility LiveData, and pushes the results to the
 * container and the included binding. invalidateAll dirties this binding and the included one
 * together.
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

public final class FragmentStartListBindingImpl extends FragmentStartListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots are sized to match mapBindings. The root FrameLayout at slot 0 includes
        // layout_error_blue, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_blue"},
            new int[] {2},
            new int[] {R.layout.layout_error_blue});
        // Slots 0 and 1, the root and the container, are not listed here. They are found through
        // their tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 3);
        // Slot 4 is mapped but never passed on, so no field exposes it.
        sViewsWithIds.put(R.id.dots_indicator, 4);
        sViewsWithIds.put(R.id.dots_indicator_static, 5);
        sViewsWithIds.put(R.id.dots_indicator_infinite, 6);
        sViewsWithIds.put(R.id.textViewCurrentPosition, 7);
        sViewsWithIds.put(R.id.textViewTotalPages, 8);
    }
    /**
     * The binding of the included error layout, taken from slot 2. Lifecycle owner, invalidation
     * and pending state are all forwarded to it.
     */
    @NonNull
    public final LayoutErrorBlueBinding mboundView01;

    public FragmentStartListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * localFieldCount is 1 because slot 0 is the only observable registration, the visibility
     * LiveData. This layout has no RecyclerView, hence the null.
     */
    private FragmentStartListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.norrazo.feature_start_page.startpage.TouchAwareConstraintLayout) bindings[1]
            , (de.norrazo.feature_start_page.startpage.IndefinitePagerIndicator) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.container.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // setContainedBinding ties the included binding to this one so it is executed as part of
        // this binding's passes.
        this.mboundView01 = (de.norrazo.feature_common.databinding.LayoutErrorBlueBinding) bindings[2];
        if (this.mboundView01 != null) {
            setContainedBinding(this.mboundView01);
        }
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind so the container's visibility is set even before any variable
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone passes both the 0xb and 0xa checks in
                // executeBindings, so every binding step reruns.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * True while either this binding or the included one still has unapplied flags.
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

    /**
     * Returns false for ids other than 2 and 15, so callers learn that this layout has no such
     * variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: errorViewModel, 15: viewModel
        if (2 == variableId) {
            this.mErrorViewModel = (de.norrazo.presentation.error.ErrorViewModel) variable;
            synchronized(this) {
                // Bit 0x2 makes executeBindings re-read visibility and hand the new model to the
                // included binding.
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
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the visibility LiveData registered in executeBindings. Changes to any other
     * field are ignored.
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
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells ViewDataBinding to request a rebind.
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and zeroed under the lock. A change arriving during the pass therefore
     * sets fresh bits and triggers another pass instead of being lost.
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

        // 0xb is 0x1 | 0x2 | 0x8: a new visibility value, a new view model, or invalidate-all.
        if ((dirtyFlags & 0xbL) != 0) {



                if (errorViewModel != null) {
                    // read errorViewModel.visibility
                    errorViewModelVisibility = errorViewModel.visibility;
                }
                // Moves observation to the current LiveData, or drops it when the model is null,
                // so later value changes reach onFieldChange(0, …).
                updateLiveDataRegistration(0, errorViewModelVisibility);


                // read errorViewModel.visibility.getValue(), a missing value counts as false
                errorViewModelVisibilityBoolean = ViewDataBinding.safeUnbox(errorViewModelVisibility != null ? errorViewModelVisibility.getValue() : null);



                // read !errorViewModel.visibility.getValue()
                errorViewModelVisibilityBoolean = !errorViewModelVisibilityBoolean;
        }
        // If visibility holds true, safeUnbox gives true and the negation passes false. A null
        // model or value gives false, which is negated to true.
        if ((dirtyFlags & 0xbL) != 0) {

            EmptyNetworkObserver.setVisiblity(this.container, errorViewModelVisibilityBoolean);
        }
        // 0xa leaves out 0x1, so a visibility change alone does not reassign the included
        // binding's view model.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setViewModel(errorViewModel);
        }
        // Runs the included binding's own pending work at the end of this pass.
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
