/*
 * Keeps the audio player overlay's views in step with an AudioPlayerViewModel through androidx
 * data binding. Setting the view model, or a change in any of its seven observed LiveData values,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits under the object lock, re-reads only the affected values, re-registers each LiveData under
 * its slot, and pushes the results into the text views, two image views and the play/pause icon.
 * The slot numbers in onFieldChange must match the slots passed to updateLiveDataRegistration.
 */
package de.norrazo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;

import com.google.android.material.slider.Slider;
import com.google.android.material.textview.MaterialTextView;

import de.norrazo.R;
import de.norrazo.feature_common.bindings.ImageViewBindings;
import de.norrazo.presentation.audio_player.AudioPlayerViewModel;

public final class AudioPlayerOverlayBindingImpl extends AudioPlayerOverlayBinding {

    /**
     * Views that have an id but no bound expression, keyed by id to their slot in the bindings
     * array; slots 0 to 8 hold the views with bindings, so these fill slots 9 to 14.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.closeButton, 9);
        sViewsWithIds.put(R.id.slider, 10);
        sViewsWithIds.put(R.id.iv_previous, 11);
        sViewsWithIds.put(R.id.seekBackIcon, 12);
        sViewsWithIds.put(R.id.seekForwardIcon, 13);
        sViewsWithIds.put(R.id.iv_next, 14);
    }

    /**
     * Image view in slot 1 with no field in the base class; it receives the same teaser URL as
     * teaserImageView.
     */
    @NonNull
    public final ImageView mboundView1;
    /**
     * One bit per input, as in the flag mapping at the end of the class; it starts with every bit
     * set, and the constructor's invalidateAll then narrows it to 0x100.
     */
    public long mDirtyFlags = -1L;

    public AudioPlayerOverlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count, 0 to 14, covering the views with bindings and the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private AudioPlayerOverlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the base class constructor's parameters, and each
        // index is the slot that view was mapped to.
        super(bindingComponent, root
            , (ImageView) bindings[9]
            , (MaterialTextView) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[11]
            , (MaterialTextView) bindings[6]
            , (ImageView) bindings[8]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (Slider) bindings[10]
            , (MaterialTextView) bindings[7]
            , (ImageView) bindings[2]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            );
        // mapBindings used the tags on these views to find them; they are cleared once each view
        // is held in a field.
        this.currentPositionTextView.setTag(null);
        this.lengthTextView.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.playPauseIcon.setTag(null);
        this.speedTextView.setTag(null);
        this.teaserImageView.setTag(null);
        this.titleTextView.setTag(null);
        this.toplineTextView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);
        // Forces a first full pass, so every view gets a value even before a view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidate bit; it is part of every mask in executeBindings,
                // so the next pass rebinds every view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the variable id this layout uses for its view model; any other id returns false
        // and changes nothing.
        if (15 == variableId) {
            setViewModel((AudioPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable AudioPlayerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask, so replacing the model re-reads and re-registers all
            // seven LiveData values on the next pass.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateLiveDataRegistration for that LiveData,
        // so these case numbers and those slots must stay in step.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTopline((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTeaserImageUrl((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeViewModelLengthText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeViewModelSpeedText((LiveData<String>) object, fieldId);
            case 4 :
                return onChangeViewModelCurrentPositionText((LiveData<String>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((LiveData<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsPlaying((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers treats only fieldId 0 as a change of its LiveData and sets that
     * LiveData's own bit; returning true tells the base class there is work to rebind, while any
     * other fieldId returns false and sets no bit.
     */
    private boolean onChangeViewModelTopline(LiveData<String> ViewModelTopline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeaserImageUrl(LiveData<String> ViewModelTeaserImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLengthText(LiveData<String> ViewModelLengthText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSpeedText(LiveData<String> ViewModelSpeedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPositionText(LiveData<String> ViewModelCurrentPositionText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(LiveData<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlaying(LiveData<Boolean> ViewModelIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and is bound by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioPlayerViewModel viewModel = mViewModel;
        String viewModelToplineGetValue = null;
        LiveData<String> viewModelTopline = null;
        String viewModelTeaserImageUrlGetValue = null;
        LiveData<String> viewModelTeaserImageUrl = null;
        String viewModelLengthTextGetValue = null;
        LiveData<String> viewModelLengthText = null;
        String viewModelSpeedTextGetValue = null;
        LiveData<String> viewModelSpeedText = null;
        String viewModelCurrentPositionTextGetValue = null;
        LiveData<String> viewModelCurrentPositionText = null;
        String viewModelTitleGetValue = null;
        LiveData<String> viewModelTitle = null;
        LiveData<Boolean> viewModelIsPlaying = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue = false;
        Drawable viewModelIsPlayingPlayPauseIconDrawable = null;

        // 0x1ff is the union of every input bit from 0x1 up to 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the topline bit 0x1 plus the view model bit 0x80 and the invalidate bit
            // 0x100. For example, when only isPlaying changes the flags are 0x40, and 0x40 & 0x181
            // is 0, so topline is neither re-read nor re-registered.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read viewModel != null ? viewModel.topline : null
                    viewModelTopline = ((viewModel != null) ? viewModel._topline : null);
                    // Registering under slot 0 routes later changes of this LiveData to case 0 of
                    // onFieldChange; with no view model the LiveData passed here is null.
                    updateLiveDataRegistration(0, viewModelTopline);
                    // read ViewModel.topline.getValue()
                    viewModelToplineGetValue = viewModelTopline != null ? viewModelTopline.getValue() : null;
            }


            if ((dirtyFlags & 0x182L) != 0) {
                    // read viewModel != null ? viewModel.teaserImageUrl : null
                    viewModelTeaserImageUrl = ((viewModel != null) ? viewModel._teaserImageUrl : null);
                    updateLiveDataRegistration(1, viewModelTeaserImageUrl);
                    // read ViewModel.teaserImageUrl.getValue()
                    viewModelTeaserImageUrlGetValue = viewModelTeaserImageUrl != null ? viewModelTeaserImageUrl.getValue() : null;
            }


            if ((dirtyFlags & 0x184L) != 0) {
                    // read viewModel != null ? viewModel.lengthText : null
                    viewModelLengthText = ((viewModel != null) ? viewModel._lengthText : null);
                    updateLiveDataRegistration(2, viewModelLengthText);
                    // read ViewModel.lengthText.getValue()
                    viewModelLengthTextGetValue = viewModelLengthText != null ? viewModelLengthText.getValue() : null;
            }


            if ((dirtyFlags & 0x188L) != 0) {
                    // read viewModel != null ? viewModel.speedText : null
                    viewModelSpeedText = ((viewModel != null) ? viewModel._speedText : null);
                    updateLiveDataRegistration(3, viewModelSpeedText);
                    // read ViewModel.speedText.getValue()
                    viewModelSpeedTextGetValue = viewModelSpeedText != null ? viewModelSpeedText.getValue() : null;
            }


            if ((dirtyFlags & 0x190L) != 0) {
                    // read viewModel != null ? viewModel.currentPositionText : null
                    viewModelCurrentPositionText = ((viewModel != null) ? viewModel._currentPositionText : null);
                    updateLiveDataRegistration(4, viewModelCurrentPositionText);
                    // read ViewModel.currentPositionText.getValue()
                    viewModelCurrentPositionTextGetValue = viewModelCurrentPositionText != null ? viewModelCurrentPositionText.getValue() : null;
            }


            if ((dirtyFlags & 0x1a0L) != 0) {
                    // read viewModel != null ? viewModel.title : null
                    viewModelTitle = ((viewModel != null) ? viewModel._title : null);
                    updateLiveDataRegistration(5, viewModelTitle);
                    // read ViewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle != null ? viewModelTitle.getValue() : null;
            }


            if ((dirtyFlags & 0x1c0L) != 0) {
                    // read viewModel != null ? viewModel.isPlaying : null
                    viewModelIsPlaying = ((viewModel != null) ? viewModel._isPlaying : null);
                    // safeUnbox below turns a missing view model or a null isPlaying value into
                    // false, so the play icon is shown until playback is reported as true.
                    updateLiveDataRegistration(6, viewModelIsPlaying);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isPlaying.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue = ViewDataBinding.safeUnbox(viewModelIsPlaying != null ? viewModelIsPlaying.getValue() : null);
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isPlaying.getValue()) ? @drawable/ic_pause : @drawable/ic_play
                    viewModelIsPlayingPlayPauseIconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(playPauseIcon.getContext(), androidxDatabindingViewDataBindingSafeUnboxViewModelIsPlayingGetValue ? R.drawable.ic_pause : R.drawable.ic_play);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.currentPositionTextView, viewModelCurrentPositionTextGetValue);
        }
        // Each view is written only when its mask matches, using the value read above in this same
        // pass; a value whose mask missed stays null but is never applied.
        if ((dirtyFlags & 0x184L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.lengthTextView, viewModelLengthTextGetValue);
        }
        // Both image views show the same teaser URL, and only the third argument differs between
        // them.
        if ((dirtyFlags & 0x182L) != 0) {
            // api target 1

            ImageViewBindings.bindImageUrl(this.mboundView1, viewModelTeaserImageUrlGetValue, true);
            ImageViewBindings.bindImageUrl(this.teaserImageView, viewModelTeaserImageUrlGetValue, false);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // api target 1

            this.playPauseIcon.setImageDrawable(viewModelIsPlayingPlayPauseIconDrawable);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.speedTextView, viewModelSpeedTextGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.titleTextView, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.toplineTextView, viewModelToplineGetValue);
        }
        // batch finished
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.topline
        flag 1 (0x2L): viewModel.teaserImageUrl
        flag 2 (0x4L): viewModel.lengthText
        flag 3 (0x8L): viewModel.speedText
        flag 4 (0x10L): viewModel.currentPositionText
        flag 5 (0x20L): viewModel.title
        flag 6 (0x40L): viewModel.isPlaying
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isPlaying is false
        flag 10 (0x400L): viewModel.isPlaying is true
    flag mapping end*/
}
