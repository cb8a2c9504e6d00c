/*
 * Concrete binding for the topic screen: a root FrameLayout and a SwipeRefreshLayout around the
 * RecyclerView, plus included shimmer and white-error layouts. setVariable and onFieldChange only
 * set dirty bits. executeBindings reads those bits and updates just the affected views.
 * Pull-to-refresh reaches TopicViewModel.refresh through the OnRefreshListener callback. The
 * included bindings are invalidated, executed and given the lifecycle owner together with this
 * one.
 */
package de.norrazo.feature_topics.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.feature_common.databinding.LayoutErrorWhiteBinding;
import de.norrazo.feature_topics.generated.callback.OnRefreshListener;
import de.norrazo.presentation.error.ErrorViewModel;
import de.norrazo.presentation.topics.TopicViewModel;

public final class FragmentTopicBindingImpl extends FragmentTopicBinding implements OnRefreshListener.Listener {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Dirty bits are 1 loading, 2 shimmer binding, 4 error visibility, 8 refreshing, 16 error view
     * model, 32 topic view model and 64 full rebind.
     */
    public long mDirtyFlags;
    public final SwipeRefreshLayout mboundView1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        sIncludes = includedLayouts;
        // Slot 0, the root, includes the shimmer and error layouts, which mapBindings places at
        // indices 3 and 4 of its result.
        includedLayouts.setIncludes(0, new String[]{"layout_shimmer_loading_news", "layout_error_white"}, new int[]{3, 4}, new int[]{R.layout.layout_shimmer_loading_news, R.layout.layout_error_white});
    }

    public FragmentTopicBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // There are five slots: 0 is the root FrameLayout, 1 the SwipeRefreshLayout, 2 the
        // RecyclerView, and 3 and 4 the included bindings.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, null));
    }

    private FragmentTopicBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (LayoutShimmerLoadingNewsBinding) objArr[3], (RecyclerView) objArr[2]);
        // All bits are set until invalidateAll below replaces them with 64.
        this.mDirtyFlags = -1;
        LayoutShimmerLoadingNewsBinding layoutShimmerLoadingNewsBinding = this.loadingSpinner;
        if (layoutShimmerLoadingNewsBinding != null) {
            setContainedBinding(layoutShimmerLoadingNewsBinding);
        }
        ((FrameLayout) objArr[0]).setTag((Object) null);
        LayoutErrorWhiteBinding layoutErrorWhiteBinding = (LayoutErrorWhiteBinding) objArr[4];
        this.mboundView01 = layoutErrorWhiteBinding;
        if (layoutErrorWhiteBinding != null) {
            setContainedBinding(layoutErrorWhiteBinding);
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) objArr[1];
        this.mboundView1 = swipeRefreshLayout;
        swipeRefreshLayout.setTag((Object) null);
        this.recyclerView.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The callback is created once here; executeBindings attaches it to the refresh layout on
        // a full rebind.
        this.mCallback11 = new OnRefreshListener(this);
        invalidateAll();
    }

    public final boolean setVariable(int i, Object obj) {
        // Id 2 stores the error view model and sets bit 16, and id 15 stores the topic view model
        // and sets bit 32; any other id returns false and changes nothing.
        if (2 == i) {
            this.mErrorViewModel = (ErrorViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else if (15 != i) {
            return false;
        } else {
            this.mViewModel = (TopicViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        return true;
    }

    public final LayoutErrorWhiteBinding mboundView01;
    public final OnRefreshListener mCallback11;

    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Local field ids match the updateLiveDataRegistration indices in executeBindings (0
        // loading, 2 error visibility, 3 refreshing), and 1 is the shimmer binding; only change
        // code 0 sets a bit and returns true.
        if (i == 0) {
            MediatorLiveData mediatorLiveData = (MediatorLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                z = true;
            }
            return z;
        } else if (i == 1) {
            LayoutShimmerLoadingNewsBinding layoutShimmerLoadingNewsBinding = (LayoutShimmerLoadingNewsBinding) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                z = true;
            }
            return z;
        } else if (i != 2) {
            if (i != 3) {
                return false;
            }
            MediatorLiveData mediatorLiveData = (MediatorLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                z = true;
            }
            return z;
        } else {
            MutableLiveData mutableLiveData = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                z = true;
            }
            return z;
        }
    }

    public final void _internalCallbackOnRefresh() {
        TopicViewModel topicViewModel = this.mViewModel;
        if (topicViewModel != null) {
            topicViewModel.refresh();
        }
    }

    public final void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives while binding sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ErrorViewModel errorViewModel = this.mErrorViewModel;
        TopicViewModel topicViewModel = this.mViewModel;
        boolean isLoading = false;
        // 84 is 64|16|4, so error visibility is rebound on a full rebind, on a new error view
        // model or on a change of its visibility LiveData.
        long errorVisibilityDirty = 84 & dirtyFlags;
        boolean contentVisible;
        if (errorVisibilityDirty != 0) {
            LiveData visibility = errorViewModel != null ? errorViewModel.visibility : null;
            // safeUnbox turns a null value into false, so the content stays visible until
            // visibility holds true.
            updateLiveDataRegistration(2, visibility);
            // the refresh layout is hidden while the error view is visible
            contentVisible = !ViewDataBinding.safeUnbox(visibility != null ? (Boolean) visibility.getValue() : null);
        } else {
            contentVisible = false;
        }
        boolean listVisible;
        boolean isRefreshing;
        // 105 is 64|32|8|1, the union of the loading mask 97 (64|32|1) and the refreshing mask 104
        // (64|32|8).
        if ((105 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData loading = topicViewModel != null ? topicViewModel.loading : null;
                updateLiveDataRegistration(0, loading);
                isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                // The list is hidden while loading; with no view model, loading unboxes to false
                // and the list is shown.
                listVisible = !isLoading;
            } else {
                isLoading = false;
                listVisible = false;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData refreshing = topicViewModel != null ? topicViewModel.refreshing : null;
                updateLiveDataRegistration(3, refreshing);
                isRefreshing = ViewDataBinding.safeUnbox(refreshing != null ? (Boolean) refreshing.getValue() : null);
            } else {
                isRefreshing = false;
            }
        } else {
            isRefreshing = false;
            listVisible = false;
        }
        if ((dirtyFlags & 97) != 0) {
            this.loadingSpinner.setIsVisible(isLoading);
            EmptyNetworkObserver.setVisiblity(this.recyclerView, listVisible);
        }
        // 80 is 64|16, so the error view model goes to the included error layout on a full rebind
        // or when it was replaced.
        if ((80 & dirtyFlags) != 0) {
            this.mboundView01.setViewModel(errorViewModel);
        }
        if ((64 & dirtyFlags) != 0) {
            // Bit 64 comes from invalidateAll, not from setVariable or onFieldChange, so the
            // listener is attached only on a full rebind.
            this.mboundView1.setOnRefreshListener(this.mCallback11);
        }
        if ((dirtyFlags & 104) != 0) {
            this.mboundView1.setRefreshing(isRefreshing);
        }
        if (errorVisibilityDirty != 0) {
            EmptyNetworkObserver.setVisiblity(this.mboundView1, contentVisible);
        }
        // The included bindings run after this binding's own updates on every pass.
        executeBindingsOn(this.loadingSpinner);
        executeBindingsOn(this.mboundView01);
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 64 instead of OR-ing drops other pending bits, and every mask in
            // executeBindings includes 64.
            this.mDirtyFlags = 64;
        }
        this.loadingSpinner.invalidateAll();
        this.mboundView01.invalidateAll();
        super.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.loadingSpinner.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the included bindings observe their LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.loadingSpinner.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }
}
