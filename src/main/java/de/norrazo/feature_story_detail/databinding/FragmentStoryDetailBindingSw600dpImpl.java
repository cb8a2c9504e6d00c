/*
 * Binds a second story detail layout to a StoryDetailViewModel with the same view slots and the
 * same rules as FragmentStoryDetailBindingImpl. The view model's hasUpdates, story and refreshing
 * LiveData drive the swipe spinner, the floating button's tint and visibility, and the toolbar
 * color. setVariable and the change handlers only set bits in mDirtyFlags and request a rebind,
 * and executeBindings applies just the views tied to the set bits. A swipe and a button tap both
 * end in viewModel.refresh().
 */
package de.norrazo.feature_story_detail.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.entities.story.Story;
import de.norrazo.feature_story_detail.generated.callback.OnClickListener;
import de.norrazo.feature_story_detail.generated.callback.OnRefreshListener;
import de.norrazo.presentation.detail.StoryDetailViewModel;

public final class FragmentStoryDetailBindingSw600dpImpl extends FragmentStoryDetailBinding implements OnRefreshListener.Listener, OnClickListener.Listener {

    /**
     * The recycler is found by id into slot 4; slots 0 to 3 are found by their layout tags, which
     * the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.storyDetailRecycler, 4);
    }

    // views
    @NonNull
    public final SwipeRefreshLayout mboundView2;
    @NonNull
    public final FloatingActionButton mboundView3;
    // listeners
    @Nullable
    public final OnRefreshListener mCallback3;
    @Nullable
    public final OnClickListener mCallback4;

    public FragmentStoryDetailBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots, indexes 0 to 4, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentStoryDetailBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The view's tag is cleared after its reference is saved, like the other bound views.
        this.mboundView2 = (SwipeRefreshLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        // The root carries this binding under R.id.dataBinding so it can be fetched from the view
        // later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new OnRefreshListener(this);
        // The 2 is the source id returned to _internalCallbackOnClick, which ignores it.
        mCallback4 = new OnClickListener(this, 2);
        // Comes after the listeners are created so the first pass can attach them under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites every bit with 0x10; because 0x19, 0x1a and 0x1c all contain it, the
                // next pass refreshes every view and also attaches both listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 15, the view model, is accepted; other ids return false and leave the
        // flags untouched.
        if (15 == variableId) {
            this.mViewModel = (StoryDetailViewModel) variable;
            synchronized(this) {
                // 0x8 alone makes the next pass re-read and re-register all three LiveData values,
                // but the listeners stay as they were.
                mDirtyFlags |= 0x8L;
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
        // Slots match updateLiveDataRegistration: 0 hasUpdates, 1 story, 2 refreshing; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHasUpdates((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStory((LiveData<Story>) object, fieldId);
            case 2 :
                return onChangeViewModelRefreshing((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRefreshing(MutableLiveData<Boolean> ViewModelRefreshing, int fieldId) {
        // A fieldId other than 0 leaves the flags untouched and returns false, so no rebind is
        // asked for.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStory(LiveData<Story> ViewModelStory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasUpdates(MutableLiveData<Boolean> ViewModelHasUpdates, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot lets this pass work on a stable set of bits while new changes collect
            // in the cleared field for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelRefresh = null;
        int viewModelStoryBreakingNewsToolbarColor = 0;
        Boolean viewModelHasUpdatesGetValue = null;
        LiveData<Boolean> viewModelHasUpdates = null;
        LiveData<Boolean> viewModelRefreshing = null;
        boolean viewModelStoryGetBreakingNews = false;
        LiveData<Story> viewModelStory = null;
        StoryDetailViewModel viewModel = mViewModel;
        boolean safeUnboxViewModelRefreshGetValue = false;
        int viewModelStoryBreakingNewsMboundView3Color = 0;
        Story storyValue = null;

        // Skips every LiveData read when none of bits 0 to 4 is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasUpdates
                        viewModelHasUpdates = viewModel.hasUpdates;
                    }
                // Re-registers slot 0 each time it is read, so after a view model swap only the
                // new view model's hasUpdates triggers rebinds.
                updateLiveDataRegistration(0, viewModelHasUpdates);


                if (viewModelHasUpdates != null) {
                    // read viewModel.hasUpdates.getValue()
                    viewModelHasUpdatesGetValue = viewModelHasUpdates.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.story
                        viewModelStory = viewModel.story;
                    }
                // Slot 1 follows the current story LiveData, or nothing if the view model is null.
                updateLiveDataRegistration(1, viewModelStory);


                if (viewModelStory != null) {
                    // read viewModel.story.getValue()
                    storyValue = viewModelStory.getValue();
                }


                if (storyValue != null) {
                    // read viewModel.story.getValue().getBreakingNews()
                    viewModelStoryGetBreakingNews = ViewDataBinding.safeUnbox(storyValue.getBreakingNews());
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(viewModelStoryGetBreakingNews) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // Both views always get the same color resource, alert_red for breaking news and
                // colorPrimary otherwise, resolved against each view's own context.
                if(viewModelStoryGetBreakingNews) {
                    viewModelStoryBreakingNewsMboundView3Color = ViewDataBinding.getColorFromResource(mboundView3, R.color.alert_red);
                    viewModelStoryBreakingNewsToolbarColor = ViewDataBinding.getColorFromResource(toolbar, R.color.alert_red);
                } else {
                    viewModelStoryBreakingNewsMboundView3Color = ViewDataBinding.getColorFromResource(mboundView3, R.color.colorPrimary);
                    viewModelStoryBreakingNewsToolbarColor = ViewDataBinding.getColorFromResource(toolbar, R.color.colorPrimary);
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshing = viewModel.refreshing;
                    }
                // Slot 2 follows the refreshing LiveData; a null view model registers nothing and
                // leaves the spinner value false.
                updateLiveDataRegistration(2, viewModelRefreshing);


                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.getValue()
                    viewModelRefresh = viewModelRefreshing.getValue();
                }


                    // read safeUnbox(viewModel.refreshing.getValue())
                    safeUnboxViewModelRefreshGetValue = ViewDataBinding.safeUnbox(viewModelRefresh);
            }
        }
        // Bit 0x10 comes only from invalidateAll, so listeners are set once per full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnRefreshListener(this.mCallback3);
            this.mboundView3.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A missing refreshing value becomes false here, hiding the spinner.
            this.mboundView2.setRefreshing(safeUnboxViewModelRefreshGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Below API 21 only the toolbar color is applied; the button tint call is skipped.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView3.setBackgroundTintList(ColorStateList.valueOf(viewModelStoryBreakingNewsMboundView3Color));
            }
            this.toolbar.setBackground(new ColorDrawable(viewModelStoryBreakingNewsToolbarColor));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the raw hasUpdates Boolean, which is null when there is no view model or no
            // value yet.
            EmptyNetworkObserver.setVisiblity(this.mboundView3, viewModelHasUpdatesGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh() {
        boolean viewModelNotNull = false;
        StoryDetailViewModel viewModel = mViewModel;


        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {



            // Nothing happens when no view model has been set.
            viewModel.refresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        boolean viewModelNotNull = false;
        StoryDetailViewModel viewModel = mViewModel;


        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {



            // Both the tap and the swipe call the same refresh method; sourceId plays no part.
            viewModel.refresh();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.hasUpdates
        flag 1 (0x2L): viewModel.story
        flag 2 (0x4L): viewModel.refreshing
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.story.getBreakingNews() ? @color/alert_red : @color/colorPrimary
        flag 6 (0x40L): viewModel.story.getBreakingNews() ? @color/alert_red : @color/colorPrimary
        flag 7 (0x80L): viewModel.story.getBreakingNews() ? @color/alert_red : @color/colorPrimary
        flag 8 (0x100L): viewModel.story.getBreakingNews() ? @color/alert_red : @color/colorPrimary
    flag mapping end*/
}
