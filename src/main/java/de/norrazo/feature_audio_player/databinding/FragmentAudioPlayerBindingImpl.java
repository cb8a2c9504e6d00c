/*
 * Binds the audio-player layout to an AudioPlayerViewModel and an ErrorViewModel. The constructor
 * maps the inflated views into a bindings array, passes them to the base class, clears their tags
 * and requests a first full bind. Changes arrive through setVariable for the two variables and
 * through onFieldChange for the eight watched LiveData values. Both only set bits in mDirtyFlags,
 * under the instance lock. executeBindings then takes and clears those bits, reads only the values
 * whose bits are set, and registers observers on the LiveData it read. Finally it writes text,
 * images, visibility and the click listener to the views, then runs the included error layout's
 * bindings.
 */
package de.norrazo.feature_audio_player.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.norrazo.R;

public final class FragmentAudioPlayerBindingImpl extends FragmentAudioPlayerBinding implements de.norrazo.feature_audio_player.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The count 18 is the size of the bindings array, whose slots 0 through 17 are all used in
        // the constructor below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        // The root in slot 0 includes layout_error_blue, and that layout's binding object is
        // placed in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_blue"},
            new int[] {9},
            new int[] {R.layout.layout_error_blue});
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no expression get slots 10 to 17. Slots 1 to 8 hold the views
        // whose tags are cleared in the constructor.
        sViewsWithIds.put(R.id.playerLayout, 10);
        sViewsWithIds.put(R.id.closeButton, 11);
        sViewsWithIds.put(R.id.minimize_button, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.iv_previous, 14);
        sViewsWithIds.put(R.id.seekBackIcon, 15);
        sViewsWithIds.put(R.id.seekForwardIcon, 16);
        sViewsWithIds.put(R.id.iv_next, 17);
    }
    @Nullable
    public final de.norrazo.feature_common.databinding.LayoutErrorBlueBinding mboundView01;
    @Nullable
    public final de.norrazo.feature_audio_player.generated.callback.OnClickListener mCallback1;

    public FragmentAudioPlayerBindingImpl(
            @NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 18-slot array, using sIncludes and
        // sViewsWithIds to decide which view or included binding goes in which slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAudioPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, and each one picks the slot
        // holding that view. For example, closeButton comes from slot 11 as registered in
        // sViewsWithIds, and backgroundImage comes from slot 1.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Clears the tags of the views in slots 0 to 8 now that they are mapped; the root receives
        // its own tag from setRootTag below.
        this.backgroundImage.setTag(null);
        this.currentPositionTextView.setTag(null);
        this.lengthTextView.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.mboundView01 = (de.norrazo.feature_common.databinding.LayoutErrorBlueBinding) bindings[9];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.playPauseIcon.setTag(null);
        this.slider.setTag(null);
        this.speedTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.toplineTextView.setTag(null);
        setRootTag(root);
        // The listener is created before invalidateAll so that the first executeBindings has it
        // ready to attach.
        mCallback1 = new de.norrazo.feature_audio_player.generated.callback.OnClickListener(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 10 (0x400) set. Every view-update
                // mask in executeBindings includes that bit (for example 0x601 & 0x400 is
                // nonzero), so this one bit forces every view to be rewritten.
                mDirtyFlags = 0x400L;
        }
        // Forwarded so that the included layout is fully redrawn together with this one.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Starts as true and becomes false only for an id this layout does not declare, so callers
        // can tell whether the variable was accepted.
        boolean variableSet = true;
        // 2: errorViewModel
        if (2 == variableId) {
            this.mErrorViewModel = (de.norrazo.presentation.error.ErrorViewModel) variable;
            synchronized(this) {
                // Flag 8 feeds mask 0x500 in executeBindings, which passes the new model to the
                // included layout without re-reading any view-model value.
                mDirtyFlags |= 0x100L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        // 15: viewModel
        else if (15 == variableId) {
            this.mViewModel = (de.norrazo.presentation.audio_player.AudioPlayerViewModel) variable;
            synchronized(this) {
                // Flag 9 (0x200) is part of every view-model mask from 0x601 to 0x680. A new view
                // model therefore re-reads all eight LiveData values and re-registers their
                // observers.
                mDirtyFlags |= 0x200L;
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so that its own LiveData observers follow the
        // same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings. Each
        // handler sets the dirty bit with the same index as its slot, for example slot 3
        // (isPlaying) sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpeedText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPositionText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTopline((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTeaserImageUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLengthText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelIsLiveStream((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot reports that nothing was marked dirty.
        return false;
    }
    // field id 0 means that any property of the observed value changed
    private boolean onChangeViewModelSpeedText(androidx.lifecycle.LiveData<java.lang.String> ViewModelSpeedText, int fieldId) {
        // Only a whole-value change sets bit 0x1, so speedTextView is rewritten on the next
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPositionText(androidx.lifecycle.LiveData<java.lang.String> ViewModelCurrentPositionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 causes isPlaying to be re-read and the play/pause drawable to be chosen again.
     */
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopline(androidx.lifecycle.LiveData<java.lang.String> ViewModelTopline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeaserImageUrl(androidx.lifecycle.LiveData<java.lang.String> ViewModelTeaserImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLengthText(androidx.lifecycle.LiveData<java.lang.String> ViewModelLengthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the visibility of four views at once: the slider and the length,
     * current-position and speed text.
     */
    private boolean onChangeViewModelIsLiveStream(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLiveStream, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock. Bits set while the bind
        // runs are therefore kept for a later pass rather than wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals once so that every branch below sees the same pair of models.
        de.norrazo.presentation.error.ErrorViewModel errorViewModel = mErrorViewModel;
        de.norrazo.presentation.audio_player.AudioPlayerViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSpeedText = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsPlaying = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTeaserImageUrl = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPositionText = null;
        java.lang.String viewModelSpeedTextGetValue = null;
        java.lang.String viewModelLengthTextGetValue = null;
        java.lang.Boolean viewModelIsPlayingGetValue = null;
        java.lang.String viewModelCurrentPositionTextGetValue = null;
        int viewModelIsLiveStreamViewGONEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLengthText = null;
        int viewModelIsLiveStreamViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTopline = null;
        java.lang.String viewModelToplineGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTeaserImageUrlGetValue = null;
        java.lang.String viewModelTitleGetValue = null;
        android.graphics.drawable.Drawable playPauseIconAndroidExtensionsTvDrawableIcPauseViewModelIsPlayingGetValuePlayPauseIconAndroidExtensionsTvDrawableIcPlay = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLiveStream = null;
        java.lang.Boolean viewModelIsLiveStreamGetValue = null;

        // 0x6ff combines flags 0 to 7, 9 and 10, which cover every view-model-derived value. A
        // change to errorViewModel alone (0x100) skips this whole block.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Each block runs for its own LiveData bit, a new viewModel (0x200) or a full
            // invalidation (0x400). For example, when only currentPositionText has changed,
            // dirtyFlags is 0x2 and only the 0x602 block runs.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedText
                        viewModelSpeedText = viewModel._speedText;
                    }
                    // Called even when the LiveData is null, so that slot 0 tracks the current
                    // view model's LiveData, or nothing when there is no view model.
                    updateLiveDataRegistration(0, viewModelSpeedText);


                    // With no view model or no LiveData, the value stays null and is passed to
                    // setText as null.
                    if (viewModelSpeedText != null) {
                        // read viewModel.speedText.getValue()
                        viewModelSpeedTextGetValue = viewModelSpeedText.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPositionText
                        viewModelCurrentPositionText = viewModel._currentPositionText;
                    }
                    updateLiveDataRegistration(1, viewModelCurrentPositionText);


                    if (viewModelCurrentPositionText != null) {
                        // read viewModel.currentPositionText.getValue()
                        viewModelCurrentPositionTextGetValue = viewModelCurrentPositionText.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel._title;
                    }
                    updateLiveDataRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {


                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isPlaying
                            viewModelIsPlaying = viewModel._isPlaying;
                        }
                        updateLiveDataRegistration(3, viewModelIsPlaying);


                        if (viewModelIsPlaying != null) {
                            // read viewModel.isPlaying.getValue()
                            viewModelIsPlayingGetValue = viewModelIsPlaying.getValue();
                        }

                    // read safeUnbox(viewModel.isPlaying.getValue())
                    boolean viewModelIsPlayingGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPlayingGetValue);
                if((dirtyFlags & 0x608L) != 0) {
                    // safeUnbox turns a null Boolean into false, so with no value the icon is
                    // ic_play; true selects ic_pause. Bits 0x4000 and 0x2000 are set only in the
                    // local copy.
                    if(viewModelIsPlayingGetValueBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read safeUnbox(viewModel.isPlaying.getValue()) ? @drawable/ic_pause : @drawable/ic_play
                    playPauseIconAndroidExtensionsTvDrawableIcPauseViewModelIsPlayingGetValuePlayPauseIconAndroidExtensionsTvDrawableIcPlay = viewModelIsPlayingGetValueBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(playPauseIcon.getContext(), R.drawable.ic_pause) : androidx.appcompat.content.res.AppCompatResources.getDrawable(playPauseIcon.getContext(), R.drawable.ic_play);
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.topline
                        viewModelTopline = viewModel._topline;
                    }
                    updateLiveDataRegistration(4, viewModelTopline);


                    if (viewModelTopline != null) {
                        // read viewModel.topline.getValue()
                        viewModelToplineGetValue = viewModelTopline.getValue();
                    }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teaserImageUrl
                        viewModelTeaserImageUrl = viewModel._teaserImageUrl;
                    }
                    // Slot 5 tracks the teaser URL, whose value loads the background image further
                    // down.
                    updateLiveDataRegistration(5, viewModelTeaserImageUrl);


                    if (viewModelTeaserImageUrl != null) {
                        // read viewModel.teaserImageUrl.getValue()
                        viewModelTeaserImageUrlGetValue = viewModelTeaserImageUrl.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.lengthText
                        viewModelLengthText = viewModel._lengthText;
                    }
                    updateLiveDataRegistration(6, viewModelLengthText);


                    if (viewModelLengthText != null) {
                        // read viewModel.lengthText.getValue()
                        viewModelLengthTextGetValue = viewModelLengthText.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLiveStream
                        viewModelIsLiveStream = viewModel._isLiveStream;
                    }
                    updateLiveDataRegistration(7, viewModelIsLiveStream);


                    if (viewModelIsLiveStream != null) {
                        // read viewModel.isLiveStream.getValue()
                        viewModelIsLiveStreamGetValue = viewModelIsLiveStream.getValue();
                    }

                // read safeUnbox(viewModel.isLiveStream.getValue())
                boolean viewModelIsLiveStreamGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLiveStreamGetValue);
                if((dirtyFlags & 0x680L) != 0) {
                    // A true isLiveStream hides the slider and length text (GONE) and the
                    // current-position and speed text (INVISIBLE). A null value counts as false,
                    // so all four views stay VISIBLE.
                    if(viewModelIsLiveStreamGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read safeUnbox(viewModel.isLiveStream.getValue()) ? View.GONE : View.VISIBLE
                viewModelIsLiveStreamViewGONEViewVISIBLE = ((viewModelIsLiveStreamGetValueBoolean) ? (View.GONE) : (View.VISIBLE));
                // read safeUnbox(viewModel.isLiveStream.getValue()) ? View.INVISIBLE : View.VISIBLE
                viewModelIsLiveStreamViewINVISIBLEViewVISIBLE = ((viewModelIsLiveStreamGetValueBoolean) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        // Each view write below is guarded by the same mask as the matching read above, so a view
        // is touched only when its value was recomputed in this pass.
        if ((dirtyFlags & 0x620L) != 0) {
            // The teaser URL may be null here when there is no view model or the LiveData holds no
            // value.
            de.norrazo.feature_common.bindings.ImageViewBindings.bindImageUrlNoPlaceholder(this.backgroundImage, viewModelTeaserImageUrlGetValue, true);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPositionTextView, viewModelCurrentPositionTextGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            // INVISIBLE keeps the two text views' space in the layout, while GONE removes the
            // slider and length text from it entirely.
            this.currentPositionTextView.setVisibility(viewModelIsLiveStreamViewINVISIBLEViewVISIBLE);
            this.lengthTextView.setVisibility(viewModelIsLiveStreamViewGONEViewVISIBLE);
            this.slider.setVisibility(viewModelIsLiveStreamViewGONEViewVISIBLE);
            this.speedTextView.setVisibility(viewModelIsLiveStreamViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lengthTextView, viewModelLengthTextGetValue);
        }
        // 0x500 covers errorViewModel (0x100) and full invalidation (0x400), but not a change of
        // viewModel.
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView01.setViewModel(errorViewModel);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on full invalidation; once set, the listener stays attached across later
            // binds.
            this.playPauseIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.playPauseIcon.setImageDrawable(playPauseIconAndroidExtensionsTvDrawableIcPauseViewModelIsPlayingGetValuePlayPauseIconAndroidExtensionsTvDrawableIcPlay);
        }
        // Mask 0x601 is speedText's bit plus the viewModel and invalidation bits, so the text is
        // rewritten in every pass that read it.
        if ((dirtyFlags & 0x601L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.speedTextView, viewModelSpeedTextGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toplineTextView, viewModelToplineGetValue);
        }
        // Runs the included layout's bindings after this layout's own, so the error view model set
        // above takes effect in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.speedText
        flag 1 (0x2L): viewModel.currentPositionText
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.isPlaying
        flag 4 (0x10L): viewModel.topline
        flag 5 (0x20L): viewModel.teaserImageUrl
        flag 6 (0x40L): viewModel.lengthText
        flag 7 (0x80L): viewModel.isLiveStream
        flag 8 (0x100L): errorViewModel
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
        flag 11 (0x800L): safeUnbox(viewModel.isLiveStream.getValue()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): safeUnbox(viewModel.isLiveStream.getValue()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.isPlaying ? @drawable/ic_pause : @drawable/ic_play
        flag 14 (0x4000L): viewModel.isPlaying ? @drawable/ic_pause : @drawable/ic_play
        flag 15 (0x8000L): safeUnbox(viewModel.isLiveStream.getValue()) ? View.INVISIBLE : View.VISIBLE
        flag 16 (0x10000L): safeUnbox(viewModel.isLiveStream.getValue()) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
