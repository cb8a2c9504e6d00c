/*
 * Binds fragment_podcasts, with a shimmer include and a RecyclerView. executeBindings reads the
 * view model's loading LiveData, registers it as local field 0 so that its changes come back
 * through onFieldChange, and shows the shimmer while loading and the list otherwise. Each bind
 * also runs the include's own bindings. invalidateAll and setLifecycleOwner pass on to the
 * include, so the included layout rebinds with this one and follows the same owner.
 */
package de.norrazo.feature_topics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import coil.network.EmptyNetworkObserver;
import de.norrazo.R;
import de.norrazo.presentation.error.ErrorViewModel;
import de.norrazo.presentation.podcasts.PodcastsViewModel;

/**
 * Binds fragment_podcasts: the shimmer include shows while the view model loads, the list
 * otherwise. Dirty bits: 1 loading, 2 shimmer include, 4 view model, 8 full rebind.
 */
public final class FragmentPodcastsBindingImpl extends FragmentPodcastsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Three slots: 0 is the root, which holds the include. The shimmer layout goes into slot 1
        // and the RecyclerView into slot 2.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"layout_shimmer_loading_news"}, new int[]{1}, new int[]{R.layout.layout_shimmer_loading_news});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public FragmentPodcastsBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private FragmentPodcastsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // objArr slots: 0 root, 1 shimmer include, 2 RecyclerView.
        super(dataBindingComponent, view, (LayoutShimmerLoadingNewsBinding) objArr[1], (RecyclerView) objArr[2]);
        // -1 sets every bit, so the first bind treats everything as dirty.
        this.mDirtyFlags = -1;
        // Registers the shimmer binding as a child of this one.
        setContainedBinding(this.loadingSpinner);
        ((FrameLayout) objArr[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    public final boolean setVariable(int i, Object obj) {
        // Id 2 sets the error view model, which this layout does not show; id 15 the view model.
        if (2 == i) {
            // The error view model is stored without a dirty bit or a rebind, because
            // executeBindings never reads it.
            this.mErrorViewModel = (ErrorViewModel) obj;
        } else if (15 != i) {
            return false;
        } else {
            this.mViewModel = (PodcastsViewModel) obj;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        return true;
    }

    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only field id 0 on local field 0 or 1 counts. Local field 0 sets bit 1 and local field 1
        // sets bit 2. Example: the loading LiveData changes, onFieldChange(0, …, 0) sets bit 1,
        // and the next bind passes the 13 mask.
        if ((i != 0 && i != 1) || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= i == 0 ? 1 : 2;
        }
        return true;
    }

    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared in one locked step, so a change that arrives during
            // the bind sets a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        PodcastsViewModel podcastsViewModel = this.mViewModel;
        // 13 = 8 | 4 | 1: full rebind, new view model, or loading changed.
        if ((13 & dirtyFlags) != 0) {
            // A null view model gives a null LiveData. Registering null drops any earlier
            // observation, and safeUnbox(null) is false, so the shimmer is hidden.
            LiveData loading = podcastsViewModel != null ? podcastsViewModel.getLoading() : null;
            // The LiveData is only observed while a lifecycle owner is set, which is why
            // setLifecycleOwner is overridden below.
            updateLiveDataRegistration(0, loading);
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            this.loadingSpinner.setIsVisible(isLoading);
            EmptyNetworkObserver.setVisiblity(this.recyclerView, !isLoading);
        }
        // Runs outside the flag check, so the include binds whenever this binding does.
        executeBindingsOn(this.loadingSpinner);
    }

    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit, and it replaces any bits set earlier. The include is
            // invalidated as well, so both layouts bind on the next pass.
            this.mDirtyFlags = 8;
        }
        this.loadingSpinner.invalidateAll();
        super.requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, even when this binding's own flags are clear.
        return this.loadingSpinner.hasPendingBindings();
    }

    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the include, so that its LiveData observation follows the same
        // lifecycle.
        this.loadingSpinner.setLifecycleOwner(lifecycleOwner);
    }
}
