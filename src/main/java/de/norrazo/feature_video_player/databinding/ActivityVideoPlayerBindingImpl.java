/*
 * Binds the video player activity layout to a VideoViewModel. mapBindings locates the views, and
 * the model's LiveData fields are observed; each executeBindings pass then pushes their current
 * values into view visibility, a content description, two included control layouts and click
 * listeners. An observed change reaches onFieldChange, which sets one bit in mDirtyFlags under
 * this object's lock. executeBindings takes and clears those bits and recomputes only the views
 * whose masks they hit. invalidateAll and setVariable set the bits that force a full or model-wide
 * pass and schedule it with requestRebind, while clicks come back through four numbered callbacks
 * to _internalCallbackOnClick.
 */
package de.norrazo.feature_video_player.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;

/**
 * Implementing the callback Listener lets each OnClickListener created in the constructor hand its
 * source id back to _internalCallbackOnClick.
 */
public final class ActivityVideoPlayerBindingImpl extends ActivityVideoPlayerBinding implements de.norrazo.feature_video_player.generated.callback.OnClickListener.Listener {

    /**
     * There are twelve binding slots, and the view in slot 6 hosts two included layouts: the
     * livestream controls in slot 9 and the regular controls in slot 10, which the constructor
     * later casts to their binding classes.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(6,
            new String[] {"layout_player_controls_livestream", "layout_player_controls"},
            new int[] {9, 10},
            new int[] {de.norrazo.R.layout.layout_player_controls_livestream,
                de.norrazo.R.layout.layout_player_controls});
        // R.id.space is found by its id and placed in slot 11, the last of the twelve.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.norrazo.R.id.space, 11);
    }
    // views
    @NonNull
    public final android.view.View mboundView1;
    /**
     * mboundView1 and mboundView2 come from slots 1 and 2 and are held here because the base
     * constructor receives neither; both follow the controlsVisible flag.
     */
    @NonNull
    public final android.view.View mboundView2;
    // click callbacks
    @Nullable
    public final de.norrazo.feature_video_player.generated.callback.OnClickListener mCallback4;
    /**
     * Source ids match the switch in _internalCallbackOnClick: 1 is mainLayout, 2 is imageView2, 3
     * is pipButton and 4 is shareButton, as attached when bit 0x100 is set.
     */
    @Nullable
    public final de.norrazo.feature_video_player.generated.callback.OnClickListener mCallback2;
    @Nullable
    public final de.norrazo.feature_video_player.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final de.norrazo.feature_video_player.generated.callback.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view once and fills a 12-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot to its view or binding type.
     */
    public ActivityVideoPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the parameter position in ActivityVideoPlayerBinding's
        // constructor, so changing the layout's bound views means updating these casts; a slot of
        // the wrong type fails here with ClassCastException.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.mediarouter.app.MediaRouteButton) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (de.norrazo.feature_video_player.databinding.LayoutPlayerControlsBinding) bindings[10]
            , (de.norrazo.feature_video_player.databinding.LayoutPlayerControlsLivestreamBinding) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the view tags that mapBindings matched on, once each view is held in a field.
        this.bottomVideoControls.setTag(null);
        this.castControls.setTag(null);
        this.imageView2.setTag(null);
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.pipButton.setTag(null);
        // link the included bindings to this one
        androidx.databinding.ViewDataBinding includedPlayerControls = this.playerControls;
        if (includedPlayerControls != null) {
            setContainedBinding(includedPlayerControls);
        }
        androidx.databinding.ViewDataBinding includedPlayerControlsLive = this.playerControlsLive;
        if (includedPlayerControlsLive != null) {
            setContainedBinding(includedPlayerControlsLive);
        }
        this.shareButton.setTag(null);
        this.videoNavigationContainer.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, so code holding only the
        // view can get the binding back.
        root.setTag(de.norrazo.R.id.dataBinding, this);
        // listeners
        mCallback4 = new de.norrazo.feature_video_player.generated.callback.OnClickListener(this, 4);
        mCallback2 = new de.norrazo.feature_video_player.generated.callback.OnClickListener(this, 2);
        mCallback3 = new de.norrazo.feature_video_player.generated.callback.OnClickListener(this, 3);
        mCallback1 = new de.norrazo.feature_video_player.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Assigns 0x100 rather than ORing it: every mask in executeBindings contains 0x100, so one
     * pass recomputes every view anyway. The included bindings are invalidated as well, and then
     * requestRebind schedules the pass.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        playerControlsLive.invalidateAll();
        playerControls.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding still has
     * its own; this binding's flags are read under the lock.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (playerControlsLive.hasPendingBindings()) {
            return true;
        }
        if (playerControls.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 15 is handled. Storing the model sets 0x80, which every mask except the listener
     * mask 0x100 contains, so the next pass re-reads all model fields and moves each observer to
     * the new model's LiveData. Any other id changes nothing and returns false, so the caller
     * knows the variable was not taken.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 15 is the view model
        if (15 == variableId) {
            this.mViewModel = (de.norrazo.presentation.video.VideoViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(15);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passes the owner to both included layouts so their LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        playerControlsLive.setLifecycleOwner(lifecycleOwner);
        playerControls.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Maps an observer slot, which is the id given to updateLiveDataRegistration, to its dirty bit
     * 1 << slot; for example, slot 5 (hideControls) sets 0x20. Only fieldId 0 counts as a change;
     * another fieldId or an unknown slot returns false, so no rebind follows.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // viewModel.isInPictureInPictureMode
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                // viewModel.castButtonVisibility
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                // viewModel.player.playerType
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                // playerControlsLive
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 4 :
                // viewModel.player.isLivestream
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 5 :
                // viewModel.hideControls
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            case 6 :
                // playerControls
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change arriving mid-pass sets fresh bits
     * for the next pass instead of being lost. Everything after runs on local copies, including a
     * single read of mViewModel.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelShareUrl = null;
        boolean viewModelPlayerPlayerTypeDEFAULT = false;
        java.lang.Boolean viewModelCastButtonVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelHideControls = null;
        java.lang.Boolean viewModelHideControlsGetValue = null;
        boolean viewModelHideControlsBooleanUnbox = false;
        java.lang.String mainLayoutContentDescription = null;
        boolean controlsVisible = false;
        androidx.lifecycle.LiveData<de.norrazo.interactor.video.VideoPlayer.PlayerType> viewModelPlayerPlayerType = null;
        de.norrazo.interactor.video.VideoPlayer.PlayerType viewModelPlayerPlayerTypeGetValue = null;
        de.norrazo.presentation.video.VideoViewModel viewModel = mViewModel;
        boolean viewModelShareUrlIsEmptyNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsInPictureInPictureMode = null;
        boolean viewModelIsInPictureInPictureModeNot = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCastButtonVisibility = null;
        de.norrazo.interactor.video.VideoPlayer viewModelPlayer = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlayerIsLivestream = null;
        java.lang.Boolean viewModelPlayerIsLivestreamGetValue = null;
        boolean viewModelPlayerIsLivestreamNot = false;

        // The bits are 0x1 for PiP, 0x2 for cast, 0x4 for playerType, 0x10 for isLivestream, 0x20
        // for hideControls, 0x80 for a new model and 0x100 for a full invalidate. Each mask ORs a
        // value's source bits with 0x80 and 0x100; for example, the cast button uses 0x182 = 0x100
        // | 0x80 | 0x2, and 0x1b7 is the union of all masks.
        if ((dirtyFlags & 0x1b7L) != 0) {


                // PiP and hideControls share mask 0x1a1 because controlsVisible depends on both,
                // so a change to either recomputes the whole flag.
                if ((dirtyFlags & 0x1a1L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isInPictureInPictureMode
                            viewModelIsInPictureInPictureMode = viewModel.isInPictureInPictureMode;
                        }
                        // Re-registers observer slot 0 on the current model's LiveData, which may
                        // be a different object after setVariable, so later changes arrive as bit
                        // 0x1.
                        updateLiveDataRegistration(0, viewModelIsInPictureInPictureMode);


                        // read !viewModel.isInPictureInPictureMode.getValue()
                        viewModelIsInPictureInPictureModeNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInPictureInPictureMode != null ? viewModelIsInPictureInPictureMode.getValue() : null);
                    // Records the branch as a local bit: 0x1000 when not in PiP and 0x800 when in
                    // PiP. A missing model or a null value counts as not in PiP, since
                    // safeUnbox(null) is false and the negation gives true.
                    if((dirtyFlags & 0x1a1L) != 0) {
                        if(viewModelIsInPictureInPictureModeNot) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                // The cast flag stays a boxed Boolean and is passed on unconverted, so a null
                // value reaches setVisiblity as null.
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.castButtonVisibility
                            viewModelCastButtonVisibility = viewModel.castButtonVisibility;
                        }
                        updateLiveDataRegistration(1, viewModelCastButtonVisibility);


                        if (viewModelCastButtonVisibility != null) {
                            // read viewModel.castButtonVisibility.getValue()
                            viewModelCastButtonVisibilityGetValue = viewModelCastButtonVisibility.getValue();
                        }
                }
                // shareUrl is a plain field, not observed LiveData, so it is re-read only when the
                // model is replaced or everything is invalidated; a null or empty value gives
                // false.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.shareUrl
                            viewModelShareUrl = viewModel.shareUrl;
                        }


                        // read !TextUtils.isEmpty(viewModel.shareUrl)
                        viewModelShareUrlIsEmptyNot = !android.text.TextUtils.isEmpty(viewModelShareUrl);
                }
                // A null model or value unboxes to false, which selects the
                // content_description_video_controls_hide string, while true selects the show
                // string.
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.hideControls
                            viewModelHideControls = viewModel.hideControls;
                        }
                        updateLiveDataRegistration(5, viewModelHideControls);


                        if (viewModelHideControls != null) {
                            // read viewModel.hideControls.getValue()
                            viewModelHideControlsGetValue = viewModelHideControls.getValue();
                        }


                        // read viewModel.hideControls.getValue()
                        viewModelHideControlsBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideControlsGetValue);
                    if((dirtyFlags & 0x1a0L) != 0) {
                        if(viewModelHideControlsBooleanUnbox) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                        if(viewModelHideControlsBooleanUnbox) {
                            // read mainLayout.getResources().getString(R.string.content_description_video_controls_show)
                            mainLayoutContentDescription = mainLayout.getResources().getString(R.string.content_description_video_controls_show);
                        }
                        else {
                            // read mainLayout.getResources().getString(R.string.content_description_video_controls_hide)
                            mainLayoutContentDescription = mainLayout.getResources().getString(R.string.content_description_video_controls_hide);
                        }
                }
                // player is read once for both of its observed fields; 0x194 is the union of the
                // playerType mask 0x184 and the isLivestream mask 0x190.
                if ((dirtyFlags & 0x194L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.player
                            viewModelPlayer = viewModel.player;
                        }

                    if ((dirtyFlags & 0x184L) != 0) {

                            if (viewModelPlayer != null) {
                                // read viewModel.player.playerType
                                viewModelPlayerPlayerType = viewModelPlayer.getPlayerType();
                            }
                            updateLiveDataRegistration(2, viewModelPlayerPlayerType);


                            if (viewModelPlayerPlayerType != null) {
                                // read viewModel.player.playerType.getValue()
                                viewModelPlayerPlayerTypeGetValue = viewModelPlayerPlayerType.getValue();
                            }


                            // An enum identity check that is true only for PlayerType.DEFAULT; it
                            // is false for any other type and for a null player or value.
                            viewModelPlayerPlayerTypeDEFAULT = (viewModelPlayerPlayerTypeGetValue) == (de.norrazo.interactor.video.VideoPlayer.PlayerType.DEFAULT);
                    }
                    // For a null isLivestream, the negated flag becomes true while the raw value
                    // stays null; the two included layouts receive these different forms further
                    // down.
                    if ((dirtyFlags & 0x190L) != 0) {

                            if (viewModelPlayer != null) {
                                // read viewModel.player.isLivestream
                                viewModelPlayerIsLivestream = viewModelPlayer.isLivestream;
                            }
                            updateLiveDataRegistration(4, viewModelPlayerIsLivestream);


                            if (viewModelPlayerIsLivestream != null) {
                                // read viewModel.player.isLivestream.getValue()
                                viewModelPlayerIsLivestreamGetValue = viewModelPlayerIsLivestream.getValue();
                            }


                            // read !viewModel.player.isLivestream.getValue()
                            viewModelPlayerIsLivestreamNot = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlayerIsLivestreamGetValue);
                    }
                }
        }
            // hideControls is read here only when not in PiP (bit 0x1000); in PiP, controlsVisible
            // keeps its false default. For example, PiP false and hideControls false give 0x1000
            // and controlsVisible = !false = true, which the AND below keeps true. PiP true gives
            // 0x800, so all four views get false whatever hideControls holds.
            if ((dirtyFlags & 0x1000L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.hideControls
                        viewModelHideControls = viewModel.hideControls;
                    }
                    updateLiveDataRegistration(5, viewModelHideControls);


                    if (viewModelHideControls != null) {
                        // read viewModel.hideControls.getValue()
                        viewModelHideControlsGetValue = viewModelHideControls.getValue();
                    }


                    // read viewModel.hideControls.getValue()
                    viewModelHideControlsBooleanUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHideControlsGetValue);
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelHideControlsBooleanUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read !viewModel.hideControls.getValue()
                controlsVisible = !viewModelHideControlsBooleanUnbox;
        }
        if ((dirtyFlags & 0x1a1L) != 0) {
            // controls are only shown outside of picture-in-picture mode
            controlsVisible = viewModelIsInPictureInPictureModeNot && controlsVisible;
        }
        // Because one flag is shared, the bottom controls, both mboundViews and the navigation
        // container always change together.
        if ((dirtyFlags & 0x1a1L) != 0) {
            EmptyNetworkObserver.setVisiblity(this.bottomVideoControls, controlsVisible);
            EmptyNetworkObserver.setVisiblity(this.mboundView1, controlsVisible);
            EmptyNetworkObserver.setVisiblity(this.mboundView2, controlsVisible);
            EmptyNetworkObserver.setVisiblity(this.videoNavigationContainer, controlsVisible);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            EmptyNetworkObserver.setVisiblity(this.castControls, viewModelCastButtonVisibilityGetValue);
        }
        // Listeners are attached only on a full invalidate, not when the model changes; that is
        // enough because each click reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x100L) != 0) {
            this.imageView2.setOnClickListener(mCallback2);
            this.mainLayout.setOnClickListener(mCallback1);
            this.pipButton.setOnClickListener(mCallback3);
            this.shareButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x1a0L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
            this.mainLayout.setContentDescription(mainLayoutContentDescription);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            EmptyNetworkObserver.setVisiblity(this.pipButton, viewModelPlayerPlayerTypeDEFAULT);
        }
        // The model is handed to the included layouts only when it is replaced or everything is
        // invalidated, and the share button's flag is true only for a non-empty shareUrl.
        if ((dirtyFlags & 0x180L) != 0) {
            this.playerControls.setViewModel(viewModel);
            this.playerControlsLive.setViewModel(viewModel);
            EmptyNetworkObserver.setVisiblity(this.shareButton, viewModelShareUrlIsEmptyNot);
        }
        // The two control layouts get opposite forms of one value. If isLivestream is true, the
        // regular controls get false and the livestream ones get true; if it is null, the regular
        // controls get true and the livestream ones get null.
        if ((dirtyFlags & 0x190L) != 0) {
            this.playerControls.setVisibility(viewModelPlayerIsLivestreamNot);
            this.playerControlsLive.setVisibility(viewModelPlayerIsLivestreamGetValue);
        }
        // Runs after the setters above, so the included layouts rebind with the model and
        // visibility this pass just handed them.
        executeBindingsOn(playerControlsLive);
        executeBindingsOn(playerControls);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        de.norrazo.presentation.video.VideoViewModel viewModel = mViewModel;


        // mViewModel is read once into a local so every check in a click sees the same instance;
        // with no model set, each click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchControlsVisibility();
                }
                break;
            }
            // imageView2 (source 2) and pipButton (source 3) change playback through the model's
            // videoPlayerUseCase, setting CLOSED and PIP respectively.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.videoPlayerUseCase.setPlaybackType(de.norrazo.interactor.video.VideoPlayerUseCase.PlaybackType.CLOSED);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.videoPlayerUseCase.setPlaybackType(de.norrazo.interactor.video.VideoPlayerUseCase.PlaybackType.PIP);
                }
                break;
            }
            case 4: {
                // the share button triggers no view model action here
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
