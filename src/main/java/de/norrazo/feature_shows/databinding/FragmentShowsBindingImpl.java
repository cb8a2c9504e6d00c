/*
 * Binds the shows screen to a ShowsViewModel and an ErrorViewModel through dirty bits. setVariable
 * and the LiveData change handlers set bits in mDirtyFlags and request a rebind; executeBindings
 * then takes and clears those bits under the lock and updates only the views whose inputs are
 * marked. The loading LiveData drives the loading overlay and the list, the refreshing LiveData
 * drives the SwipeRefreshLayout and a FrameLayout, and the error visibility sets a visibility flag
 * on the SwipeRefreshLayout. A pull to refresh comes back through mCallback7 and sets refreshing
 * to true on the view model.
 */
package de.norrazo.feature_shows.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.feature_common.databinding.LayoutErrorWhiteBinding;
import de.norrazo.feature_common.databinding.OverlayLoadingBinding;
import de.norrazo.feature_shows.generated.callback.OnRefreshListener;
import de.norrazo.presentation.error.ErrorViewModel;
import de.norrazo.presentation.shows.ShowsViewModel;

public final class FragmentShowsBindingImpl extends FragmentShowsBinding implements OnRefreshListener.Listener {

    public static final IncludedLayouts sIncludes;

    static {
        // Binding slot 0 includes layout_error_white, stored at slot 5, and slot 2 includes
        // overlay_loading, stored at slot 4. The private constructor reads those slots as
        // mboundView01 and loadingSpinner.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_error_white"}, new int[] {5}, new int[] {R.layout.layout_error_white});
        sIncludes.setIncludes(2, new String[] {"overlay_loading"}, new int[] {4}, new int[] {R.layout.overlay_loading});
    }

    public final LayoutErrorWhiteBinding mboundView01;
    public final SwipeRefreshLayout mboundView1;
    public final FrameLayout mboundView2;
    public final OnRefreshListener mCallback7;
    /**
     * Bit layout: 0x1 loading changed, 0x2 loadingSpinner changed, 0x4 error visibility changed,
     * 0x8 refreshing changed, 0x10 errorViewModel set, 0x20 viewModel set, 0x40 full invalidation.
     */
    public long mDirtyFlags;

    public FragmentShowsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private FragmentShowsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (OverlayLoadingBinding) bindings[4], (RecyclerView) bindings[3]);
        // Starts with every bit set; invalidateAll at the end of the constructor then replaces
        // this with 0x40.
        this.mDirtyFlags = -1L;
        if (loadingSpinner != null) {
            setContainedBinding(loadingSpinner);
        }
        ((FrameLayout) bindings[0]).setTag((Object) null);
        mboundView01 = (LayoutErrorWhiteBinding) bindings[5];
        if (mboundView01 != null) {
            setContainedBinding(mboundView01);
        }
        mboundView1 = (SwipeRefreshLayout) bindings[1];
        mboundView1.setTag((Object) null);
        mboundView2 = (FrameLayout) bindings[2];
        mboundView2.setTag((Object) null);
        showsList.setTag((Object) null);
        // Keeps this binding on the root view under the dataBinding tag key; the setTag(null)
        // calls before it clear the layout tags that mapBindings has already read.
        root.setTag(R.id.dataBinding, this);
        mCallback7 = new de.norrazo.feature_shows.generated.callback.OnRefreshListener(this);
        // Marks everything dirty and requests the first rebind, which is also the pass that
        // attaches the refresh listener (bit 0x40).
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are copied and zeroed in one locked step, so a change arriving during this
        // pass sets fresh bits that are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxToBoolean7$isViewVisible = false;
        de.norrazo.presentation.shows.ShowsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValueBoolean = false;
        boolean viewModelIsLoadingGetValueBoolean4$isViewVisible = false;
        boolean viewModelIsRefreshingGetValueBoolean1$isViewGone = false;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean viewModelIsRefreshingGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsRefreshing = null;
        boolean viewModelIsRefreshingGetValueBoolean4$isViewVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> errorViewModelIsVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxToBoolean = false;
        de.norrazo.presentation.error.ErrorViewModel errorViewModel = mErrorViewModel;

        // 0x54 = 0x40 | 0x10 | 0x4, so this runs on full invalidation, a new errorViewModel or a
        // change in its visibility. With no errorViewModel or a null value, safeUnbox gives false,
        // so the SwipeRefreshLayout flag below becomes true.
        if ((dirtyFlags & 0x54L) != 0) {
            if (errorViewModel != null) {
                errorViewModelIsVisible = errorViewModel.visibility;
            }
            // Registers the visibility LiveData as local field 2, so its changes come back through
            // onFieldChange case 2.
            updateLiveDataRegistration(2, errorViewModelIsVisible);
            androidxDatabindingViewDataBindingSafeUnboxToBoolean = androidx.databinding.ViewDataBinding.safeUnbox(errorViewModelIsVisible != null ? errorViewModelIsVisible.getValue() : null);
            androidxDatabindingViewDataBindingSafeUnboxToBoolean7$isViewVisible = !androidxDatabindingViewDataBindingSafeUnboxToBoolean;
        }
        // 0x69 is the union of the loading mask 0x61 (0x40 | 0x20 | 0x1) and the refreshing mask
        // 0x68 (0x40 | 0x20 | 0x8).
        if ((dirtyFlags & 0x69L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.loading;
                }
                updateLiveDataRegistration(0, viewModelIsLoading);
                viewModelIsLoadingGetValue = viewModelIsLoading != null ? viewModelIsLoading.getValue() : null;
                viewModelIsLoadingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                // The list gets the opposite of loading: when loading is true, the overlay gets
                // true and showsList gets false.
                viewModelIsLoadingGetValueBoolean4$isViewVisible = !viewModelIsLoadingGetValueBoolean;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.refreshing;
                }
                updateLiveDataRegistration(3, viewModelIsRefreshing);
                viewModelIsRefreshingGetValue = viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null;
                viewModelIsRefreshingGetValueBoolean1$isViewGone = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshingGetValue);
                // Refreshing true is passed to setRefreshing, and its inverse, false, is passed
                // for mboundView2.
                viewModelIsRefreshingGetValueBoolean4$isViewVisible = !viewModelIsRefreshingGetValueBoolean1$isViewGone;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.loadingSpinner.setIsVisible(viewModelIsLoadingGetValueBoolean);
            EmptyNetworkObserver.setVisiblity(this.showsList, viewModelIsLoadingGetValueBoolean4$isViewVisible);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.mboundView01.setViewModel(errorViewModel);
        }
        // The refresh listener is attached only on full invalidation, since the final mCallback7
        // never changes after construction.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnRefreshListener(mCallback7);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView1.setRefreshing(viewModelIsRefreshingGetValueBoolean1$isViewGone);
            EmptyNetworkObserver.setVisiblity(this.mboundView2, viewModelIsRefreshingGetValueBoolean4$isViewVisible);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            EmptyNetworkObserver.setVisiblity(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxToBoolean7$isViewVisible);
        }
        // Runs the included bindings' pending work after this binding's own views are set.
        executeBindingsOn(loadingSpinner);
        executeBindingsOn(mboundView01);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work if this binding has dirty bits or if either included binding still
        // has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingSpinner.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x40 alone is enough, because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        loadingSpinner.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls: 0 is loading, 2 is error
        // visibility and 3 is refreshing. 1 is handled as the loadingSpinner binding, and any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoadingSpinner((de.norrazo.feature_common.databinding.OverlayLoadingBinding) object, fieldId);
            case 2 :
                return onChangeErrorViewModelVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    // fieldId 0 stands for a change of the whole observed object
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, which selects the loading branch (mask 0x61) on the next
                    // executeBindings; other field ids report no change.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingSpinner(OverlayLoadingBinding LoadingSpinner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorViewModelVisibility(MutableLiveData<Boolean> ErrorViewModelVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so they observe LiveData with the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        loadingSpinner.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 15 are the errorViewModel and viewModel names in the module's variable table.
        // Any other id returns false and leaves the binding unchanged.
        if (2 == variableId) {
            this.mErrorViewModel = (de.norrazo.presentation.error.ErrorViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(2);
            requestRebind();
        }
        else if (15 == variableId) {
            this.mViewModel = (de.norrazo.presentation.shows.ShowsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
    public final void _internalCallbackOnRefresh(int sourceId) {
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRefreshing = null;
        de.norrazo.presentation.shows.ShowsViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModelRefreshing = viewModel.refreshing;
        }
        if (viewModelRefreshing != null) {
            viewModelRefreshing.setValue(true);
        }
    }
}
