/*
 * Binds the topics overview screen's views to a TopicsOverviewViewModel. The model's hasNewStories
 * and refreshing LiveData drive a new-stories indicator, a progress bar and the all-news text, and
 * four views get click handlers that call back into the model. Setting the model, or a change in
 * either LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads
 * and clears those bits and updates only the views they cover. Clicks come back through
 * _internalCallbackOnClick with the source id of the OnClickListener that fired.
 */
package de.norrazo.feature_topics.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.entities.navigation.Screen;
import de.norrazo.feature_topics.generated.callback.OnClickListener;
import de.norrazo.presentation.general.BaseViewModel;
import de.norrazo.presentation.topics.TopicsOverviewViewModel;

public final class FragmentTopicsOverviewBindingImpl extends FragmentTopicsOverviewBinding implements OnClickListener.Listener {

    /**
     * Views that have ids but no binding expressions, with the bindings-array slot each one fills.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 is hasNewStories, 2 is refreshing, 4 is the view model and 8 is a full
     * invalidation. Every method reads and writes them under the lock on this.
     */
    public long mDirtyFlags = -1L;
    public final ProgressBar mboundView4;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback8;

    public FragmentTopicsOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 12-slot array. Tagged views land at their tag
        // index, and the ids in sViewsWithIds land in slots 8 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentTopicsOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching the ids 0 and 1 registered in
        // executeBindings.
        super(bindingComponent, root, 2, (AppBarLayout) bindings[9], (CoordinatorLayout) bindings[0], (ImageView) bindings[7], (ImageView) bindings[6], (View) bindings[8], (LinearLayout) bindings[1], (ImageView) bindings[3], (TabLayout) bindings[10], (TextView) bindings[5], (TextView) bindings[2], (ViewPager) bindings[11]);
        // Source ids 4, 3, 1 and 2 go to mCallback10, mCallback9, mCallback7 and mCallback8, and
        // _internalCallbackOnClick switches on those ids.
        this.mCallback10 = new OnClickListener(this, 4);
        this.mCallback9 = new OnClickListener(this, 3);
        this.mCallback7 = new OnClickListener(this, 1);
        this.mCallback8 = new OnClickListener(this, 2);
        // The tags used to find bound views during mapBindings are cleared once the views are held
        // in fields.
        this.coordinatorLayout.setTag((Object) null);
        this.imageViewMore.setTag((Object) null);
        this.ivCommutePlaylist.setTag((Object) null);
        this.mboundView4 = (ProgressBar) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.navigationLayout.setTag((Object) null);
        this.newStorieIndicator.setTag((Object) null);
        this.textViewAllNews.setTag((Object) null);
        this.textViewStories.setTag((Object) null);
        // Storing this under R.id.dataBinding on the root lets the binding be found again from the
        // root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Setting exactly 8 is enough for a full bind, because the masks 13, 14 and 15 all
            // include bit 8, so every section of executeBindings runs.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 15 is handled; any other id returns false so the caller knows it was
        // not consumed. The new model sets bit 4, which is in both masks 13 and 14, so both
        // LiveData are re-registered against it.
        if (15 != variableId) {
            return false;
        }
        this.mViewModel = (TopicsOverviewViewModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(15);
        requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is hasNewStories and 1 is refreshing, as registered in executeBindings. A
        // change marks bit 1 or 2, and returning true makes the base class schedule a rebind.
        if (localFieldId == 0) {
            return onChangeViewModelHasNewStories((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelRefreshing((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelHasNewStories(LiveData<Boolean> viewModelHasNewStories, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelRefreshing(LiveData<Boolean> viewModelRefreshing, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed inside the lock, so a change that arrives during binding
            // sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TopicsOverviewViewModel topicsOverviewViewModel = this.mViewModel;
        boolean notRefreshing = false;
        Boolean refreshing = null;
        Boolean hasNewStories;
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                LiveData hasNewStoriesData = topicsOverviewViewModel != null ? topicsOverviewViewModel.hasNewStories : null;
                // Registering under id 0 swaps the observed LiveData for the current model's. With
                // a null model the registration is dropped and hasNewStories stays null.
                updateLiveDataRegistration(0, hasNewStoriesData);
                if (hasNewStoriesData != null) {
                    hasNewStories = (Boolean) hasNewStoriesData.getValue();
                } else {
                    hasNewStories = null;
                }
            } else {
                hasNewStories = null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<Boolean> refreshingData = topicsOverviewViewModel != null ? topicsOverviewViewModel.refreshing : null;
                updateLiveDataRegistration(1, refreshingData);
                if (refreshingData != null) {
                    refreshing = refreshingData.getValue();
                }
                // safeUnbox maps a null value to false, so while refreshing is unset,
                // notRefreshing is true.
                notRefreshing = !ViewDataBinding.safeUnbox(refreshing);
            }
        } else {
            hasNewStories = null;
        }
        // Bit 8 is set only by invalidateAll, so click listeners are attached on a full bind and
        // not on every LiveData change.
        if ((dirtyFlags & 8) != 0) {
            this.imageViewMore.setOnClickListener(this.mCallback10);
            this.ivCommutePlaylist.setOnClickListener(this.mCallback9);
            this.textViewAllNews.setOnClickListener(this.mCallback8);
            this.textViewStories.setOnClickListener(this.mCallback7);
        }
        // A refreshing change alone leaves dirtyFlags at 2: 2 & 14 is nonzero but 2 & 13 is zero,
        // so only the progress bar, which gets the raw Boolean, and the all-news text, which gets
        // its negation, are updated.
        if ((dirtyFlags & 14) != 0) {
            EmptyNetworkObserver.setVisiblity(this.mboundView4, refreshing);
            EmptyNetworkObserver.setVisiblity(this.textViewAllNews, notRefreshing);
        }
        if ((dirtyFlags & 13) != 0) {
            EmptyNetworkObserver.setVisiblity(this.newStorieIndicator, hasNewStories);
        }
    }

    @Override // de.norrazo.feature_topics.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId) {
        BaseViewModel vm;
        // Source id 1 is textViewStories, 2 textViewAllNews, 3 ivCommutePlaylist and 4
        // imageViewMore. Each branch does nothing when no model is bound.
        if (sourceId == 1) {
            TopicsOverviewViewModel vm2 = this.mViewModel;
            if (vm2 != null) {
                vm2.homePageUseCase.refreshIfNecessary();
                vm2.navigateTo(new Screen.StartPage(null));
            }
        } else if (sourceId == 2) {
            TopicsOverviewViewModel vm3 = this.mViewModel;
            if (vm3 != null) {
                vm3.getTopicsUseCase.topicRepository.refresh();
                vm3.navigateTo(new Screen.AllNews(null));
            }
        } else if (sourceId != 3) {
            if (sourceId == 4 && (vm = this.mViewModel) != null) {
                vm.navigateTo(Screen.MyArea.INSTANCE);
            }
        } else {
            BaseViewModel vm4 = this.mViewModel;
            if (vm4 != null) {
                vm4.navigateTo(Screen.CommutePlaylist.INSTANCE);
            }
        }
    }

    static {
        // liveSteam, appBar, tabLayout and viewPager take slots 8 to 11 of the bindings array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.liveSteam, 8);
        sViewsWithIds.put(R.id.appBar, 9);
        sViewsWithIds.put(R.id.tabLayout, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
}
