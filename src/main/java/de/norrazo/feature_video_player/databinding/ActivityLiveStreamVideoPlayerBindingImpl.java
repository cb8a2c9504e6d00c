/*
 * Binds a VideoViewModel to the live-stream player screen. It shows or hides the control views
 * from two LiveData values, sets the share-dependent view and an accessibility text, and attaches
 * click listeners to four views, three of which call the model. Each change arrives through
 * setVariable or a LiveData observer registered by updateLiveDataRegistration, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes those bits and redoes only the
 * affected views. The included LayoutPlayerControlsLivestreamBinding held in previousStory is kept
 * in step: invalidation, pending checks, the lifecycle owner, the view model and its own execution
 * are all forwarded to it.
 */
package de.norrazo.feature_video_player.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.mediarouter.app.MediaRouteButton;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.feature_start_page.databinding.ItemStartStoryBinding;
import de.norrazo.feature_video_player.generated.callback.OnClickListener;
import de.norrazo.interactor.video.VideoPlayerUseCase;
import de.norrazo.presentation.video.VideoViewModel;

public final class ActivityLiveStreamVideoPlayerBindingImpl extends ItemStartStoryBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven view slots. Slot 6 (the ConstraintLayout passed as favoriteStoryButton)
        // hosts the included controls layout, whose binding lands in slot 9. The view with
        // R.id.space lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        String[] includes0 = new String[] {"layout_player_controls_livestream"};
        int[] includeLayouts0 = new int[] {R.layout.layout_player_controls_livestream};
        sIncludes.setIncludes(6, includes0, new int[] {9}, includeLayouts0);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space, 10);
    }
    /**
     * These are the views in slots 1 and 2 that only this class holds; their visibility follows
     * controlsVisible in executeBindings.
     */
    public final View mboundView1;
    public final View mboundView2;
    // listeners
    public final OnClickListener mCallback8;
    /**
     * Each callback carries the source id given in the constructor (mCallback7 is 1, mCallback8 is
     * 2, mCallback9 is 3, mCallback10 is 4), and _internalCallbackOnClick switches on that id.
     */
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback9;
    public final OnClickListener mCallback7;

    /**
     * Pending-work bits: 0x1 and 0x8 are the picture-in-picture LiveData in slots 0 and 3, 0x2 is
     * hideControls, 0x4 is the included binding, 0x10 is the item and 0x20 is a full rebind. Bits
     * from 0x40 to 0x800 are only set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityLiveStreamVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 11-slot array using sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityLiveStreamVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] mview) {
        super(bindingComponent, root
            , (ConstraintLayout) mview[6]
            , (MediaRouteButton) mview[8]
            , (ImageView) mview[5]
            , (ImageView) mview[4]
            , (FrameLayout) mview[0]
            , (LayoutPlayerControlsLivestreamBinding) mview[9]
            , (ImageView) mview[7]
            , (Space) mview[10]
            , (ConstraintLayout) mview[3]
            );
        ((ConstraintLayout) this.favoriteStoryButton).setTag(null);
        ((MediaRouteButton) this.muteStoryButton).setTag(null);
        // Tags are cleared once the views are mapped, and the root's tag is set by setRootTag
        // below.
        this.shareButton.setTag(null);
        ((ImageView) this.headLineArea).setTag(null);
        ((FrameLayout) this.nextStory).setTag(null);
        this.mboundView1 = (View) mview[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) mview[2];
        this.mboundView2.setTag(null);
        // Registers the included controls binding as contained in this binding.
        setContainedBinding((LayoutPlayerControlsLivestreamBinding) this.previousStory);
        ((ImageView) this.openArticleButton).setTag(null);
        ((ConstraintLayout) this.storyPlayerView).setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 4);
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        // Runs last, so the first bind sees every field and listener already assigned. It sets
        // 0x20 and requests a rebind.
        invalidateAll();
    }

    /**
     * Marks every binding as dirty, including those of the included player controls.
     */
    @Override
    public void invalidateAll() {
        // This assigns the flags rather than ORing them. 0x20 is part of every mask tested in
        // executeBindings (0x3b, 0x33, 0x30, 0x32, 0x3a and 0x20), so this one bit forces every
        // view to be rebound.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        ((LayoutPlayerControlsLivestreamBinding) previousStory).invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings holds when it takes and clears
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags may be clear while the included controls still wait to bind.
        if (((LayoutPlayerControlsLivestreamBinding) previousStory).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the id of the item variable
        if (15 == variableId) {
            // Setting the item raises 0x10, which every item-dependent mask contains.
            // notifyPropertyChanged(15) then tells this binding's own observers. Any other
            // variable id returns false and changes nothing.
            this.mItem = (VideoViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding gives the included binding the same lifecycle owner for observing its
        // LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        ((LayoutPlayerControlsLivestreamBinding) previousStory).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 and 3 for the
        // picture-in-picture LiveData, 1 for hideControls, and 2 for the included binding. A true
        // result means the matching bit was set.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsInPictureInPictureMode((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemHideControls((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangePreviousStory((LayoutPlayerControlsLivestreamBinding) object, fieldId);
            case 3 :
                return onChangeItemIsInPictureInPictureMode1((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change
    private boolean onChangeItemIsInPictureInPictureMode(MutableLiveData<Boolean> ItemIsInPictureInPictureMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHideControls(MutableLiveData<Boolean> ItemHideControls, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreviousStory(LayoutPlayerControlsLivestreamBinding PreviousStory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler watches the same LiveData as slot 0 through a separate registration. It raises
     * 0x8, which only the 0x3b and 0x3a masks contain, so it drives storyPlayerView alone.
     */
    private boolean onChangeItemIsInPictureInPictureMode1(MutableLiveData<Boolean> ItemIsInPictureInPictureMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null item every read below falls back to null, and safeUnbox turns a null Boolean
        // into false.
        MutableLiveData<Boolean> itemHideControls = null;
        boolean itemShareButtonVisibilityShareShareUrlIsEmptyJavaLangStringItemShareUrl1 = false;
        boolean itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue1 = false;
        LiveData<Boolean> itemIsInPictureInPictureMode = null;
        VideoViewModel item = (VideoViewModel) mItem;
        String shareUrlItemShareUrl1 = null;
        boolean itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue2 = false;
        boolean itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue3 = false;
        String contentDescriptionNextStoryAndroidStringContentDescriptionVideoControlsHideNextStoryAndroidStringContentDescriptionVideoControlsShow = null;
        boolean itemHideControlsSafeUnboxItemHideControlsValue1 = false;
        boolean itemHideControlsSafeUnboxItemHideControlsValue = false;
        boolean itemShareButtonVisibilityShareShareUrlIsEmptyJavaLangStringItemShareUrl = false;
        boolean itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue = false;
        boolean controlsVisible = false;
        boolean storyPlayerViewVisible = false;

        // 0x3b covers every input bit except 0x4, so a change in the included binding alone skips
        // this recomputation.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x33L) != 0) {
                    // read item.isInPictureInPictureMode
                    itemIsInPictureInPictureMode = item != null ? item.isInPictureInPictureMode : null;
                    // Observes the LiveData under slot 0, so later changes reach onFieldChange
                    // with localFieldId 0.
                    updateLiveDataRegistration(0, itemIsInPictureInPictureMode);


                    // read safeUnbox(item.isInPictureInPictureMode.getValue())
                    itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue = ViewDataBinding.safeUnbox(itemIsInPictureInPictureMode != null ? itemIsInPictureInPictureMode.getValue() : null);


                    // read !safeUnbox(item.isInPictureInPictureMode.getValue())
                    itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue1 = !itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue;
                // Records the branch in local bits: 0x200 when not in picture-in-picture, 0x100
                // otherwise. Only 0x200, or 0x800 below, leads to hideControls being negated
                // further down.
                if((dirtyFlags & 0x33L) != 0) {
                    if(itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
            // The flag for openArticleButton is true only for a non-empty shareUrl; for example,
            // both null and "" give false.
            if ((dirtyFlags & 0x30L) != 0) {

                    // read item.shareUrl
                    shareUrlItemShareUrl1 = item != null ? item.shareUrl : null;

                    // read TextUtils.isEmpty(item.shareUrl)
                    itemShareButtonVisibilityShareShareUrlIsEmptyJavaLangStringItemShareUrl = TextUtils.isEmpty(shareUrlItemShareUrl1);

                    // read !TextUtils.isEmpty(item.shareUrl)
                    itemShareButtonVisibilityShareShareUrlIsEmptyJavaLangStringItemShareUrl1 = !itemShareButtonVisibilityShareShareUrlIsEmptyJavaLangStringItemShareUrl;
            }
            // hideControls chooses nextStory's content description: true gives the "show" string
            // and false gives the "hide" string, both read from nextStory's resources.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read item.hideControls
                    itemHideControls = item != null ? item.hideControls : null;
                    updateLiveDataRegistration(1, itemHideControls);


                    // read safeUnbox(item.hideControls.getValue())
                    itemHideControlsSafeUnboxItemHideControlsValue = ViewDataBinding.safeUnbox(itemHideControls != null ? itemHideControls.getValue() : null);
                if((dirtyFlags & 0x32L) != 0) {
                    if(itemHideControlsSafeUnboxItemHideControlsValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(item.hideControls.getValue()) ? @string/content_description_video_controls_show : @string/content_description_video_controls_hide
                    contentDescriptionNextStoryAndroidStringContentDescriptionVideoControlsHideNextStoryAndroidStringContentDescriptionVideoControlsShow = ((itemHideControlsSafeUnboxItemHideControlsValue) ? (((FrameLayout) nextStory).getResources().getString(R.string.content_description_video_controls_show)) : (((FrameLayout) nextStory).getResources().getString(R.string.content_description_video_controls_hide)));
            }
            // The same picture-in-picture LiveData is read again under slot 3 to drive
            // storyPlayerView. 0x800 marks the not-in-picture-in-picture branch and 0x400 the
            // other.
            if ((dirtyFlags & 0x3aL) != 0) {


                    // read item.isInPictureInPictureMode
                    itemIsInPictureInPictureMode = item != null ? item.isInPictureInPictureMode : null;
                    updateLiveDataRegistration(3, itemIsInPictureInPictureMode);


                    // read safeUnbox(item.isInPictureInPictureMode.getValue())
                    itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue2 = ViewDataBinding.safeUnbox(itemIsInPictureInPictureMode != null ? itemIsInPictureInPictureMode.getValue() : null);


                    // read !safeUnbox(item.isInPictureInPictureMode.getValue())
                    itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue3 = !itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue2;
                if((dirtyFlags & 0x3aL) != 0) {
                    if(itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue3) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // 0xa00 is set when either picture-in-picture read found false; only then is hideControls
        // read and negated, because visibility needs both conditions. With pip false and
        // hideControls false, 0x200 is set, the negation is true and controlsVisible ends true.
        // With pip true, this block is skipped unless 0x800 was set, and the flag stays false.
        if ((dirtyFlags & 0xa00L) != 0) {


                // read item.hideControls
                itemHideControls = item != null ? item.hideControls : null;
                updateLiveDataRegistration(1, itemHideControls);


                // read safeUnbox(item.hideControls.getValue())
                itemHideControlsSafeUnboxItemHideControlsValue = ViewDataBinding.safeUnbox(itemHideControls != null ? itemHideControls.getValue() : null);
            if((dirtyFlags & 0x32L) != 0) {
                if(itemHideControlsSafeUnboxItemHideControlsValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !safeUnbox(item.hideControls.getValue())
                itemHideControlsSafeUnboxItemHideControlsValue1 = !itemHideControlsSafeUnboxItemHideControlsValue;
        }

        // The same computed flag goes to both cast controls, both plain bound views and the
        // included controls binding.
        if ((dirtyFlags & 0x33L) != 0) {
            // controls show only outside picture-in-picture and while not hidden
            if (itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue1) {
                controlsVisible = itemHideControlsSafeUnboxItemHideControlsValue1;
            }
            if ((dirtyFlags & 0x33L) != 0) {
                EmptyNetworkObserver.setVisiblity((ConstraintLayout) this.favoriteStoryButton, controlsVisible);
                EmptyNetworkObserver.setVisiblity((MediaRouteButton) this.muteStoryButton, controlsVisible);
                EmptyNetworkObserver.setVisiblity(this.mboundView1, controlsVisible);
                EmptyNetworkObserver.setVisiblity(this.mboundView2, controlsVisible);
                ((LayoutPlayerControlsLivestreamBinding) this.previousStory).setVisibility(controlsVisible);
            }
        }
        // Only invalidateAll sets 0x20 on mDirtyFlags, so listeners are attached once per full
        // invalidation and not on each item change.
        if ((dirtyFlags & 0x20L) != 0) {

            // Source ids are shareButton 3 (PIP), headLineArea 2 (CLOSED), nextStory 1 (toggle
            // controls) and openArticleButton 4 (no action).
            this.shareButton.setOnClickListener(mCallback9);
            ((ImageView) this.headLineArea).setOnClickListener(mCallback8);
            ((FrameLayout) this.nextStory).setOnClickListener(mCallback7);
            ((ImageView) this.openArticleButton).setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The content description was resolved in the 0x32 block above and is applied only
            // when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                ((FrameLayout) this.nextStory).setContentDescription(contentDescriptionNextStoryAndroidStringContentDescriptionVideoControlsHideNextStoryAndroidStringContentDescriptionVideoControlsShow);
            }
        }
        // An item change pushes the model into the included controls binding and updates
        // openArticleButton from the shareUrl flag computed under 0x30.
        if ((dirtyFlags & 0x30L) != 0) {

            ((LayoutPlayerControlsLivestreamBinding) this.previousStory).setViewModel(item);
            EmptyNetworkObserver.setVisiblity((ImageView) this.openArticleButton, itemShareButtonVisibilityShareShareUrlIsEmptyJavaLangStringItemShareUrl1);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // storyPlayerView uses the slot-3 picture-in-picture value with the same hideControls
            // negation, so it is true only outside picture-in-picture while the controls are not
            // hidden.
            if (itemIsInPictureInPictureModeSafeUnboxItemIsInPictureInPictureModeValue3) {
                storyPlayerViewVisible = itemHideControlsSafeUnboxItemHideControlsValue1;
            }
            if ((dirtyFlags & 0x3aL) != 0) {
                EmptyNetworkObserver.setVisiblity((ConstraintLayout) this.storyPlayerView, storyPlayerViewVisible);
            }
        }
        // Runs the included binding's pending work last, after it has received the view model and
        // the visibility above.
        executeBindingsOn((LayoutPlayerControlsLivestreamBinding) previousStory);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // Reads the current item at click time; when it is null, no case calls the model.
        VideoViewModel item = (VideoViewModel) mItem;
        switch(sourceId) {
            case 1: {
                // item.switchControlsVisibility()
                {
                    if ((item == null ? true : false) == false) {
                        item.switchControlsVisibility();
                    }
                }
                break;
            }
            case 2: {
                // item.videoPlayerUseCase.setPlaybackType(PlaybackType.CLOSED)
                {
                    if ((item == null ? true : false) == false) {
                        item.videoPlayerUseCase.setPlaybackType(VideoPlayerUseCase.PlaybackType.CLOSED);
                    }
                }
                break;
            }
            case 3: {
                // item.videoPlayerUseCase.setPlaybackType(PlaybackType.PIP)
                {
                    if ((item == null ? true : false) == false) {
                        item.videoPlayerUseCase.setPlaybackType(VideoPlayerUseCase.PlaybackType.PIP);
                    }
                }
                break;
            }
            case 4: {
                // no action is bound to this source
                break;
            }
        }
    }
}
