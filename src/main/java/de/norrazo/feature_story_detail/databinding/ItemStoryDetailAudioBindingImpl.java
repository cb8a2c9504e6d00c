/*
 * Binds one audio item of a story detail list to its views and starts playback when the item is
 * tapped. setVariable and the LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes those bits and clears them under the lock, then refreshes
 * only the views whose inputs changed. The item's buffering, progress and playing LiveData are
 * observed through slots 0 to 2, and each rebind that touches them registers the current instance
 * again. A click on the root layout builds an AudioPlayerInfo from the item's audio and hands it
 * to the item's play action.
 */
package de.norrazo.feature_story_detail.databinding;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.navigation.Navigation;

import de.norrazo.R;
import de.norrazo.entities.assets.StringResource;
import de.norrazo.entities.audioplayer.AudioPlayerInfo;
import de.norrazo.entities.story.AudioTrackingData;
import de.norrazo.entities.story.StoryContentImage;
import de.norrazo.feature_story_detail.generated.callback.OnClickListener;
import de.norrazo.presentation.detail.items.StoryDetailAudioItemViewModel;

/**
 * Dirty bit layout: 0x1 buffering changed, 0x2 progress changed, 0x4 playing changed, 0x8 item
 * replaced, 0x10 full invalidation.
 */
public final class ItemStoryDetailAudioBindingImpl extends ItemStoryDetailAudioBinding implements OnClickListener.Listener {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ProgressBar mboundView5;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x10, and every
     * mask in executeBindings contains 0x10, so the first bind still refreshes all views and
     * attaches the click listener.
     */
    public long mDirtyFlags = -1L;
    // OnClickListeners for views
    public final OnClickListener mCallback2;

    public ItemStoryDetailAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated layout into an array of 8 views. Indices 0 and 5 are kept
        // as fields here, and the others go to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }
    private ItemStoryDetailAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[4]
            , (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[7]
            , (de.norrazo.feature_common.ui.views.TextViewWithResize) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.newsDetailAudioProgress.setTag(null);
        this.newsDetailAudioText.setTag(null);
        this.newsDetailAudioTitle.setTag(null);
        this.newsDetailItemImage.setTag(null);
        this.newsDetailItemImagePlaceholder.setTag(null);
        this.playPauseIcon.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Schedules the first full bind. It comes last so that the views and the click listener
        // are assigned before any bind can run.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 already triggers every branch of executeBindings,
                // so earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change is still waiting for executeBindings, which resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the item; any other id is left unhandled and reported with false.
        if (5 == variableId) {
            mItem = (StoryDetailAudioItemViewModel) variable;
            synchronized(this) {
                // Bit 0x8 is in every item-dependent mask (0x18, 0x19, 0x1a, 0x1c). A new item
                // therefore refreshes all views except the click listener, which only 0x10
                // rebinds.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(5);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 buffering, 1 progress,
        // 2 playing. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsBuffering((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeItemCurrentProgress((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeItemIsPlaying((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsBuffering(LiveData<Boolean> ItemIsBuffering, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the buffering bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCurrentProgress(LiveData<Integer> ItemCurrentProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsPlaying(LiveData<Boolean> ItemIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock. A change that arrives during
            // this bind sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StringResource ItemAltText = null;
        LinkMovementMethod ItemLinkMovementMethod = null;
        StringResource.DeviceDependentString ItemImageUrl = null;
        String ItemText = null;
        String ItemTitle = null;
        String ItemAspectRatio = null;
        LiveData<Integer> ItemCurrentProgress = null;
        LiveData<Boolean> ItemIsPlaying = null;
        Drawable ItemPlayPauseDrawable = null;
        Integer ItemCurrentProgressGetValue = null;
        int ItemCurrentProgressUnboxed = 0;
        StringResource.ContentDescriptionAudioPlay ItemIconAltText = null;
        boolean ItemHasTitle = false;
        Boolean ItemIsBufferingGetValue = null;
        LiveData<Boolean> ItemIsBuffering = null;
        StoryDetailAudioItemViewModel Item = mItem;
        boolean ItemHasText = false;
        Boolean ItemIsPlayingGetValue = null;

        // 0x1f is the union of all input bits. If none is set, no value is read and only the
        // listener step can run.
        if ((dirtyFlags & 0x1fL) != 0) {

                // Plain item fields are read only when the item changed (0x8) or on full
                // invalidation (0x10). A LiveData change alone leaves them null, which causes no
                // harm because the 0x18 view step below is skipped in that case too.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (Item != null) {
                            ItemImageUrl = Item.imageUrl;
                            ItemHasTitle = Item.hasTitle;
                            ItemAspectRatio = Item.aspectRatio;
                            ItemTitle = Item.title;
                            ItemHasText = Item.hasText;
                            ItemLinkMovementMethod = Item.linkMovementMethod;
                            ItemAltText = Item.altText;
                            ItemText = Item.text;
                            ItemIconAltText = Item.iconAltText;
                        }
                }
            if ((dirtyFlags & 0x19L) != 0) {

                if (Item != null) {
                    ItemIsBuffering = Item.isBuffering;
                }

                    // Registering on every pass keeps the observer on the current item's LiveData.
                    // A null item passes null, which clears slot 0.
                    updateLiveDataRegistration(0, ItemIsBuffering);


                if (ItemIsBuffering != null) {
                    ItemIsBufferingGetValue = ItemIsBuffering.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (Item != null) {
                    ItemCurrentProgress = Item.currentProgress;
                }

                    updateLiveDataRegistration(1, ItemCurrentProgress);


                if (ItemCurrentProgress != null) {
                    ItemCurrentProgressGetValue = ItemCurrentProgress.getValue();
                }
                // safeUnbox turns a missing value into 0, so a progress LiveData with no value yet
                // sets the bar to 0.
                ItemCurrentProgressUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ItemCurrentProgressGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (Item != null) {
                    ItemIsPlaying = Item.isPlaying;
                }

                    updateLiveDataRegistration(2, ItemIsPlaying);


                if (ItemIsPlaying != null) {
                    ItemIsPlayingGetValue = ItemIsPlaying.getValue();
                }
                // A null or unset playing value unboxes to false, which selects the play icon.
                boolean ItemIsPlayingUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(ItemIsPlayingGetValue);


                if((dirtyFlags & 0x1cL) != 0) {
                    if(ItemIsPlayingUnboxed) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // pause icon while playing, play icon otherwise
                ItemPlayPauseDrawable = ItemIsPlayingUnboxed
                        ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playPauseIcon.getContext(), R.drawable.ic_pause)
                        : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.playPauseIcon.getContext(), R.drawable.ic_play);
            }
        }
        // Only a full invalidation attaches the listener. The listener reads mItem at click time,
        // so a new item does not need it attached again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Example: a progress update alone sets 0x2. Since 0x2 & 0x1a is nonzero and the other
            // masks miss it, only this bar is refreshed.
            this.mboundView5.setProgress(ItemCurrentProgressUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Passes the boxed value, which stays null while the buffering LiveData has no value.
            coil.network.EmptyNetworkObserver.setVisiblity(this.newsDetailAudioProgress, ItemIsBufferingGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            coil.network.EmptyNetworkObserver.setVisiblity(this.newsDetailAudioText, ItemHasText);
            // Title and text share the item's LinkMovementMethod, so links in either HTML string
            // respond to taps.
            de.norrazo.feature_common.bindings.TextViewBindings.bindHtmlText(this.newsDetailAudioText, ItemText, ItemLinkMovementMethod);
            coil.network.EmptyNetworkObserver.setVisiblity(this.newsDetailAudioTitle, ItemHasTitle);
            de.norrazo.feature_common.bindings.TextViewBindings.bindHtmlText(this.newsDetailAudioTitle, ItemTitle, ItemLinkMovementMethod);
            coil.network.EmptyNetworkObserver.setContentDescription(this.newsDetailItemImage, ItemAltText);
            // The image and its placeholder get the same aspect ratio, so both keep the same
            // proportions.
            de.norrazo.feature_common.bindings.ImageViewBindings.bindAspectRatio(this.newsDetailItemImage, ItemAspectRatio);
            de.norrazo.feature_common.bindings.ImageViewBindings.bindImageUrl(this.newsDetailItemImage, ItemImageUrl);
            de.norrazo.feature_common.bindings.ImageViewBindings.bindAspectRatio(this.newsDetailItemImagePlaceholder, ItemAspectRatio);
            coil.network.EmptyNetworkObserver.setContentDescription(this.playPauseIcon, ItemIconAltText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.playPauseIcon.setImageDrawable(ItemPlayPauseDrawable);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId) {
        // localize variables for thread safety
        StoryDetailAudioItemViewModel item = mItem;

        // Nothing happens when no item is bound.
        if (item != null) {
            // The player id is the audio object's hash code as a decimal string; for example, hash
            // 42 gives "42".
            String ItemAudioHashCodeJavaLangString = String.valueOf(item.audio.hashCode());
            String ItemAudioStream = item.audio.getStream();
            // Null stream, image URL, text and title all become empty strings before they reach
            // AudioPlayerInfo. The tracking data is passed on as it is, null included.
            if (ItemAudioStream == null) {
                ItemAudioStream = "";
            }
            StoryContentImage ItemAudioImage = item.audio.getImage();
            String ItemAudioImageUrl = null;
            if (ItemAudioImage != null) {
                // The image URL is chosen for the item's device type. A missing image and a null
                // URL both end up as "".
                ItemAudioImageUrl = ItemAudioImage.urlFor(item.deviceType);
            }
            if (ItemAudioImageUrl == null) {
                ItemAudioImageUrl = "";
            }
            String ItemAudioText = item.audio.getText();
            if (ItemAudioText == null) {
                ItemAudioText = "";
            }
            String ItemAudioTitle = item.audio.getTitle();
            if (ItemAudioTitle == null) {
                ItemAudioTitle = "";
            }
            AudioTrackingData ItemAudioAudioTrackingData = item.audio.getAudioTrackingData();
            AudioPlayerInfo ItemAudioInfoData = new AudioPlayerInfo(ItemAudioHashCodeJavaLangString, ItemAudioStream,
                    ItemAudioImageUrl, ItemAudioText, ItemAudioTitle, ItemAudioAudioTrackingData);
            item.playAudioAction.invoke(ItemAudioInfoData);
        }
    }
}
