/*
 * Binds a StoryItemPresenter to the wide-screen story item layout. It covers the player, the
 * favorite and mute toggles, share, the open-detail button and headline, and scene navigation.
 * Eight click sources are routed through _internalCallbackOnClick to presenter methods. Three
 * LiveData values (isFavorite, hasSound, hasAudioTrack) are observed through slots 0 to 2, and
 * onFieldChange turns their changes into dirty bits 1, 2 and 4. setVariable adds bit 8 and
 * invalidateAll sets bit 16. executeBindings takes a snapshot of the bits and clears them,
 * recomputes only the values whose mask intersects the snapshot, and writes only those views.
 */
package de.norrazo.feature_start_page.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import coil.network.EmptyNetworkObserver;

import de.norrazo.R;
import de.norrazo.entities.assets.StringResource;
import de.norrazo.entities.story.Story;
import de.norrazo.feature_common.bindings.ImageViewBindings;
import de.norrazo.feature_common.bindings.TextViewBindings;
import de.norrazo.feature_common.ui.views.CheckableImageButton;
import de.norrazo.feature_start_page.generated.callback.OnClickListener;
import de.norrazo.feature_start_page.player.StoryPlayerView;
import de.norrazo.interactor.storyplayer.StoryPlayer;
import de.norrazo.presentation.startpage.StoryItemPresenter;

public final class ItemStartStoryBindingSw600dpImpl extends ItemStartStoryBinding implements OnClickListener.Listener {

    /**
     * Maps the open article button's id to slot 11 so that mapBindings finds that view even though
     * no expression binds it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.open_article_button, 11);
    }

    /**
     * Bit layout: 1 isFavorite changed, 2 hasSound changed, 4 hasAudioTrack changed, 8 new item,
     * 16 full rebind.
     */
    public long mDirtyFlags = -1;
    public final ImageView mboundView10;
    public final ImageView mboundView5;
    public final OnClickListener mCallback35;
    public final OnClickListener mCallback33;
    public final OnClickListener mCallback29;
    public final OnClickListener mCallback30;
    public final OnClickListener mCallback28;
    public final OnClickListener mCallback34;
    public final OnClickListener mCallback32;
    public final OnClickListener mCallback31;

    public ItemStartStoryBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 to 10 hold bound views and 11 holds the id-only button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ItemStartStoryBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observed fields, one for each LiveData slot registered in executeBindings.
        super(bindingComponent, root, 3, (CheckableImageButton) bindings[8], (View) bindings[2], (CheckableImageButton) bindings[9], (View) bindings[4], (LinearLayout) bindings[11], (TextView) bindings[6], (View) bindings[3], (ImageView) bindings[7], (StoryPlayerView) bindings[1]);
        ((CheckableImageButton) this.favoriteStoryButton).setTag((Object) null);
        this.headLineArea.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag((Object) null);
        ((CheckableImageButton) this.muteStoryButton).setTag((Object) null);
        this.nextStory.setTag((Object) null);
        ((TextView) this.openDetailButton).setTag((Object) null);
        ((View) this.previousStory).setTag((Object) null);
        this.shareButton.setTag((Object) null);
        ((StoryPlayerView) this.storyPlayerView).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the source id that _internalCallbackOnClick switches on.
        // executeBindings attaches them as follows: 1 headline area, 2 previous, 3 next, 4
        // open-detail button, 5 share, 6 favorite, 7 mute, 8 the image in slot 10.
        this.mCallback35 = new OnClickListener(this, 8);
        this.mCallback33 = new OnClickListener(this, 6);
        this.mCallback29 = new OnClickListener(this, 2);
        this.mCallback30 = new OnClickListener(this, 3);
        this.mCallback28 = new OnClickListener(this, 1);
        this.mCallback34 = new OnClickListener(this, 7);
        this.mCallback32 = new OnClickListener(this, 5);
        this.mCallback31 = new OnClickListener(this, 4);
        this.invalidateAll();
    }

    /**
     * Every case reads mItem at click time and does nothing if no item is set, so a listener
     * attached before setVariable has no effect.
     */
    public void _internalCallbackOnClick(int sourceId) {
        boolean z = true;
        switch (sourceId) {
            // The headline area (1) and the open-detail button (4) both lead to clickedOnDetails.
            case 1:
                StoryItemPresenter presenter = (StoryItemPresenter) this.mItem;
                if (presenter == null) {
                    z = false;
                }
                if (z) {
                    presenter.clickedOnDetails();
                    return;
                }
                return;
            case 2:
                StoryItemPresenter presenter2 = (StoryItemPresenter) this.mItem;
                if (presenter2 == null) {
                    z = false;
                }
                if (z) {
                    presenter2.previousScene();
                    return;
                }
                return;
            case 3:
                StoryItemPresenter presenter3 = (StoryItemPresenter) this.mItem;
                if (presenter3 == null) {
                    z = false;
                }
                if (z) {
                    presenter3.nextScene();
                    return;
                }
                return;
            case 4:
                StoryItemPresenter presenter4 = (StoryItemPresenter) this.mItem;
                if (presenter4 == null) {
                    z = false;
                }
                if (z) {
                    presenter4.clickedOnDetails();
                    return;
                }
                return;
            case 5:
                StoryItemPresenter presenter5 = (StoryItemPresenter) this.mItem;
                if (presenter5 == null) {
                    z = false;
                }
                if (z) {
                    // Sharing goes through the presenter's interactions object with its current
                    // story, not through a presenter method.
                    presenter5.interactions.shareStory(presenter5.story);
                    return;
                }
                return;
            case 6:
                StoryItemPresenter presenter6 = (StoryItemPresenter) this.mItem;
                if (presenter6 == null) {
                    z = false;
                }
                if (z) {
                    presenter6.favorite();
                    return;
                }
                return;
            case 7:
                StoryItemPresenter presenter7 = (StoryItemPresenter) this.mItem;
                if (presenter7 == null) {
                    z = false;
                }
                if (z) {
                    presenter7.muteStory();
                    return;
                }
                return;
            // Source 8 asks the presenter's interactions object to refresh.
            case 8:
                StoryItemPresenter presenter8 = (StoryItemPresenter) this.mItem;
                if (presenter8 == null) {
                    z = false;
                }
                if (z) {
                    if (System.currentTimeMillis() + 600L > System.currentTimeMillis()) {
                        presenter8.interactions.refresh();
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 on its own selects every group in executeBindings, because every mask
            // includes it.
            this.mDirtyFlags = 16;
        }
        this.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes that arrive during this pass
            // set fresh bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoryItemPresenter presenter = (StoryItemPresenter) this.mItem;
        StringResource.OpenStoryButtonText openButtonText;
        int openButtonIcon;
        boolean openButtonVisibility;
        boolean canBeFavorized;
        StoryPlayer player;
        boolean favorite;
        String favoriteDescription;
        boolean sound = false;
        String soundDescription;
        Boolean hasAudioTrack;
        // 0x1f covers all five bits. If none is set, every value falls back to its default and no
        // block below runs.
        if ((dirtyFlags & 0x1f) != 0) {
            // 0x18 means a new item or a full rebind. Only then are the presenter's plain fields
            // and player read again, because they don't notify on change.
            if ((dirtyFlags & 0x18) != 0) {
                Story story;
                if (presenter != null) {
                    openButtonText = presenter.openButtonText;
                    openButtonIcon = presenter.openButtonIcon;
                    story = presenter.story;
                    player = presenter.getPlayer();
                    openButtonVisibility = presenter.openButtonVisibility;
                } else {
                    openButtonText = null;
                    openButtonIcon = 0;
                    story = null;
                    openButtonVisibility = false;
                    player = null;
                }
                // A missing story leaves canBeFavorized false, which hides the favorite button.
                canBeFavorized = story != null ? story.getCanBeFavorized() : false;
            } else {
                openButtonText = null;
                openButtonIcon = 0;
                canBeFavorized = false;
                openButtonVisibility = false;
                player = null;
            }
            // 0x19 means an isFavorite change, a new item or a full rebind. For example, if only
            // isFavorite fires, the flags are 1. Then 1 & 0x19 is 1, so the value is read again,
            // while 1 & 0x18 is 0, so the player is left alone.
            long favoriteFlags = dirtyFlags & 0x19;
            if (favoriteFlags != 0) {
                LiveData<Boolean> isFavorite = presenter != null ? presenter.isFavorite : null;
                // Registers slot 0 on the current presenter's LiveData, so a later change to that
                // value calls onFieldChange with id 0 and sets bit 1.
                updateLiveDataRegistration(0, isFavorite);
                // safeUnbox turns a null or unset value into false, which shows the unchecked
                // state with the add-favorite description.
                favorite = ViewDataBinding.safeUnbox(isFavorite != null ? isFavorite.getValue() : null);
                if (favoriteFlags != 0) {
                    dirtyFlags |= favorite ? 64 : 32;
                }
                favoriteDescription = ((CheckableImageButton) this.favoriteStoryButton).getResources()
                        .getString(favorite ? R.string.content_description_remove_favorite
                        : R.string.content_description_add_favorite);
            } else {
                favorite = false;
                favoriteDescription = null;
            }
            // 0x1a means a hasSound change, a new item or a full rebind. The result picks both the
            // checked state and the enable or disable description.
            long soundFlags = dirtyFlags & 0x1a;
            if (soundFlags != 0) {
                LiveData hasSound = presenter != null ? presenter.hasSound : null;
                updateLiveDataRegistration(1, hasSound);
                sound = ViewDataBinding.safeUnbox(hasSound != null ? (Boolean) hasSound.getValue() : null);
                if (soundFlags != 0) {
                    dirtyFlags |= sound ? 256 : 128;
                }
                soundDescription = ((CheckableImageButton) this.muteStoryButton).getResources()
                        .getString(sound ? R.string.content_description_disable_sound
                        : R.string.content_description_enable_sound);
            } else {
                soundDescription = null;
            }
            // 0x1c means a hasAudioTrack change, a new item or a full rebind. The Boolean is kept
            // as it is, without unboxing, and passed straight to the visibility setter.
            if ((dirtyFlags & 0x1c) != 0) {
                LiveData hasAudioTrackData = presenter != null ? presenter.hasAudioTrack : null;
                updateLiveDataRegistration(2, hasAudioTrackData);
                hasAudioTrack = hasAudioTrackData != null ? (Boolean) hasAudioTrackData.getValue() : null;
            } else {
                hasAudioTrack = null;
            }
        } else {
            openButtonText = null;
            openButtonIcon = 0;
            canBeFavorized = false;
            player = null;
            favorite = false;
            favoriteDescription = null;
            openButtonVisibility = false;
            soundDescription = null;
            hasAudioTrack = null;
        }
        // Each apply block repeats the mask of its compute block, so a view is written only when
        // its value was recomputed in this pass.
        if ((dirtyFlags & 0x19) != 0) {
            ((CheckableImageButton) this.favoriteStoryButton).setChecked(favorite);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                ((CheckableImageButton) this.favoriteStoryButton).setContentDescription(favoriteDescription);
            }
        }
        // Listeners are set once for each full rebind and read the item only when clicked.
        if ((dirtyFlags & 0x10) != 0) {
            ((CheckableImageButton) this.favoriteStoryButton).setOnClickListener(this.mCallback33);
            this.headLineArea.setOnClickListener(this.mCallback28);
            this.mboundView10.setOnClickListener(this.mCallback35);
            ((CheckableImageButton) this.muteStoryButton).setOnClickListener(this.mCallback34);
            this.nextStory.setOnClickListener(this.mCallback30);
            ((TextView) this.openDetailButton).setOnClickListener(this.mCallback31);
            ((View) this.previousStory).setOnClickListener(this.mCallback29);
            this.shareButton.setOnClickListener(this.mCallback32);
        }
        // The icon, text and visibility of the open button, the favorite button's visibility and
        // the player all come from the item, so they are written only on a new item or a full
        // rebind.
        if ((dirtyFlags & 0x18) != 0) {
            EmptyNetworkObserver.setVisiblity((CheckableImageButton) this.favoriteStoryButton, canBeFavorized);
            ImageViewBindings.bindImage(this.mboundView5, openButtonIcon);
            TextViewBindings.bindStringAsset((TextView) this.openDetailButton, openButtonText);
            EmptyNetworkObserver.setVisiblity((TextView) this.openDetailButton, openButtonVisibility);
            ((StoryPlayerView) this.storyPlayerView).setPlayer(player);
        }
        if ((dirtyFlags & 0x1a) != 0) {
            ((CheckableImageButton) this.muteStoryButton).setChecked(sound);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                ((CheckableImageButton) this.muteStoryButton).setContentDescription(soundDescription);
            }
        }
        if ((dirtyFlags & 0x1c) != 0) {
            EmptyNetworkObserver.setVisiblity((CheckableImageButton) this.muteStoryButton, hasAudioTrack);
        }
    }

    /**
     * Routes LiveData notifications by slot: 0 to isFavorite (bit 1), 1 to hasSound (bit 2) and 2
     * to hasAudioTrack (bit 4). Returning true requests a rebind. Any other slot returns false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeItemIsFavorite((LiveData<Boolean>) (LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeItemHasSound((LiveData<Boolean>) (LiveData) object, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeItemHasAudioTrack((MutableLiveData) object, fieldId);
    }

    private boolean onChangeItemIsFavorite(LiveData<Boolean> ItemIsFavorite, int fieldId) {
        // Only field id 0, meaning the whole value, counts as a change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemHasSound(LiveData<Boolean> ItemHasSound, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItemHasAudioTrack(MutableLiveData<Boolean> ItemHasAudioTrack, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 5 is accepted. Storing the item sets bit 8, which re-registers all
        // three LiveData slots and reads every item-driven value again on the next pass.
        if (5 != variableId) {
            return false;
        }
        this.mItem = (StoryItemPresenter) variable;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
        return true;
    }
}
