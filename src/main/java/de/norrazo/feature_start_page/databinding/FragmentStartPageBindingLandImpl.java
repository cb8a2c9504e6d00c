/*
 * Binds the landscape start-page layout, which has no click targets and shows only the loading
 * overlay and start list. The constructor fills a 7-slot array, wires the included overlay_loading
 * binding and calls invalidateAll. Bits in mDirtyFlags are 0x1 for the overlay, 0x2 for
 * refreshing, 0x4 for a new view model and 0x8 for a full invalidate. executeBindings takes and
 * clears the bits, re-reads refreshing when any of 0x2, 0x4 or 0x8 is set, and then pushes the
 * result to the overlay and the list.
 */
package de.norrazo.feature_start_page.databinding;

import android.view.View;

public final class FragmentStartPageBindingLandImpl extends FragmentStartPageBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in total; slot 3 receives the included overlay binding and slots 4 to 6 are
        // found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"overlay_loading"},
            new int[] {3},
            new int[] {de.norrazo.R.layout.overlay_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.norrazo.R.id.nextNewsContainer, 4);
        sViewsWithIds.put(de.norrazo.R.id.nextNewsIcon, 5);
        sViewsWithIds.put(de.norrazo.R.id.nextNewsText, 6);
    }

    public FragmentStartPageBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Only 2 observable local fields are declared here: 0 for the overlay and 1 for refreshing.
     */
    private FragmentStartPageBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , null
            , null
            , null
            , null
            , null
            , null
            , (de.norrazo.feature_common.databinding.OverlayLoadingBinding) bindings[3]
            , null
            , null
            , null
            , (de.norrazo.feature_start_page.startpage.NextNewsContainerLayout) bindings[4]
            , null
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , null
            , null
            );
        // Only views that were located by binding tag get their tags cleared; id-mapped views keep
        // theirs.
        this.allNewsDrawer.setTag(null);
        if (this.loadingSpinner != null) {
            setContainedBinding(this.loadingSpinner);
        }
        this.startListFragment.setTag(null);
        this.storiesContainer.setTag(null);
        root.setTag(de.norrazo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings (0xe and 0x8), so it alone forces
                // the full first pass.
                mDirtyFlags = 0x8L;
        }
        loadingSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (15 == variableId) {
            this.mViewModel = (de.norrazo.presentation.startpage.StartPageViewModel) variable;
            synchronized(this) {
                // Bit 0x4 is inside the 0xe mask, so a new view model re-reads refreshing and
                // moves its observer.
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
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingSpinner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match this layout: 0 is the included overlay and 1 is refreshing.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingSpinner((de.norrazo.feature_common.databinding.OverlayLoadingBinding) object, fieldId);
            case 1 :
                return onChangeViewModelRefreshing((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the observed object changed as a whole
    private boolean onChangeLoadingSpinner(de.norrazo.feature_common.databinding.OverlayLoadingBinding LoadingSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Emissions set 0x2, which the 0xe mask picks up on the next pass.
     */
    private boolean onChangeViewModelRefreshing(androidx.lifecycle.LiveData ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are swapped out under the lock, so updates that arrive during the pass trigger
        // a new one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelRefreshingGetValue = null;
        boolean safeUnboxViewModelRefreshingGetValue = false;
        boolean notViewModelRefreshingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelRefreshing = null;
        de.norrazo.presentation.startpage.StartPageViewModel viewModel = mViewModel;

        // Example: a new view model sets 0x4, 0x4 & 0xe is non-zero, so refreshing is read from
        // it; with a null view model it stays null and unboxes to false.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.refreshing
                viewModelRefreshing = viewModel.refreshing;
            }
            // Re-points local field 1 at the current view model's refreshing LiveData, or passes
            // null when there is none.
            updateLiveDataRegistration(1, viewModelRefreshing);
            if (viewModelRefreshing != null) {
                // read viewModel.refreshing.getValue()
                viewModelRefreshingGetValue = viewModelRefreshing.getValue();
            }
            // read safeUnbox(viewModel.refreshing.getValue())
            safeUnboxViewModelRefreshingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRefreshingGetValue);
            // read !safeUnbox(viewModel.refreshing.getValue())
            notViewModelRefreshingGetValue = !safeUnboxViewModelRefreshingGetValue;
        }
        // Set only on a full invalidate, since the colour does not depend on the view model.
        if ((dirtyFlags & 0x8L) != 0) {
            this.loadingSpinner.setBackgroundColor(androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), de.norrazo.R.color.colorPrimary));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loadingSpinner.setIsVisible(safeUnboxViewModelRefreshingGetValue);
            // Receives the negation, so startListFragment gets true when refreshing is null or
            // false.
            coil.network.EmptyNetworkObserver.setVisiblity(this.startListFragment, notViewModelRefreshingGetValue);
        }
        // Flushes the overlay's own pending bindings after its visibility and colour have been
        // set.
        executeBindingsOn(this.loadingSpinner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
