/*
 * Binds a StoryItemPresenter to a story page: a StoryPlayerView, a headline area, previous and
 * next tap areas, favorite, mute and share buttons, and an open-article button with an icon and
 * detail text. Three LiveData values of the item (favorite state, sound state and audio-track
 * presence) are observed under local field ids 0 to 2. Each change sets its own dirty bit through
 * onFieldChange, and executeBindings refreshes only the views tied to the set bits. Clicks go
 * through seven callbacks, each carrying a source id that _internalCallbackOnClick routes to the
 * current item.
 */
package de.norrazo.feature_start_page.databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import coil.network.EmptyNetworkObserver as Platform

import de.norrazo.R
import de.norrazo.entities.assets.StringResource
import de.norrazo.feature_common.bindings.*
import de.norrazo.feature_common.ui.views.CheckableImageButton
import de.norrazo.feature_start_page.generated.callback.OnClickListener
import de.norrazo.feature_start_page.player.StoryPlayerView
import de.norrazo.interactor.storyplayer.StoryPlayer
import de.norrazo.presentation.startpage.StoryItemPresenter

/**
 * The primary constructor is private: the public one maps the eleven bound views from root and
 * passes that array here, where fixed indices pick out the named views for the base class.
 */
class ItemStartStoryBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ItemStartStoryBinding(bindingComponent, root, 3, bindings[10] as CheckableImageButton, bindings[2] as View, bindings[8] as CheckableImageButton, bindings[4] as View, bindings[5] as LinearLayout, bindings[7] as TextView, bindings[3] as View, bindings[9] as ImageView, null), OnClickListener.Listener {
    /**
     * Starts with every bit set; init narrows it to 0x10 through invalidateAll. The bits follow
     * the mapping at the end of the class.
     */
    var mDirtyFlags: Long = -1
    val mboundView1: StoryPlayerView
    val mboundView6: ImageView
    /**
     * Each callback holds this binding and a source id from 1 to 7, and that id decides the action
     * in _internalCallbackOnClick.
     */
    val mCallback27: OnClickListener
    val mCallback25: OnClickListener
    val mCallback23: OnClickListener
    val mCallback21: OnClickListener
    val mCallback26: OnClickListener
    val mCallback24: OnClickListener
    val mCallback22: OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null))

    init {
        (favoriteStoryButton as CheckableImageButton).tag = null
        // Tags are cleared once the views are captured; several views are force-unwrapped, so a
        // null one throws NullPointerException here.
        headLineArea!!.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        mboundView1 = bindings[1] as StoryPlayerView
        mboundView1.tag = null
        mboundView6 = bindings[6] as ImageView
        mboundView6.tag = null
        (muteStoryButton as CheckableImageButton).tag = null
        nextStory!!.tag = null
        (openArticleButton as LinearLayout).tag = null
        (openDetailButton as TextView).tag = null
        (previousStory as View).tag = null
        shareButton!!.tag = null
        root.setTag(R.id.dataBinding, this)
        // The callbacks are created before invalidateAll, so the first full bind can attach them.
        mCallback27 = OnClickListener(this, 7)
        mCallback25 = OnClickListener(this, 5)
        mCallback23 = OnClickListener(this, 3)
        mCallback21 = OnClickListener(this, 1)
        mCallback26 = OnClickListener(this, 6)
        mCallback24 = OnClickListener(this, 4)
        mCallback22 = OnClickListener(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 on its own matches every mask in executeBindings; the click listeners are
            // attached only under this bit.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only id 5 (item) is known, and any other id returns false. A new item sets bit 0x8, which
     * makes executeBindings re-read every value derived from the item.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // item
        if (5 == variableId) {
            mItem = variable as StoryItemPresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(5)
            requestRebind()
        }
        else {
            return false
        }
        return true
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeItemIsFavoriteLiveValue(`object` as LiveData<Boolean?>?, fieldId)
            }
            1 -> {
                return onChangeItemHasSoundLiveValue(`object` as LiveData<Boolean?>?, fieldId)
            }
            2 -> {
                return onChangeItemHasAudioTrackLiveValue(`object` as MutableLiveData<Boolean?>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeItemIsFavoriteLiveValue(item_isFavoriteLiveValue: LiveData<Boolean?>?, fieldId: Int): Boolean {
        // Only field id 0 counts as a value change; any other id returns false.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }
    private fun onChangeItemHasSoundLiveValue(item_hasSoundLiveValue: LiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }
    private fun onChangeItemHasAudioTrackLiveValue(item_hasAudioTrackLiveValue: MutableLiveData<Boolean?>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            // Flags are copied and cleared under the lock, so changes that arrive while the views
            // update set fresh bits for the next pass.
            mDirtyFlags = 0.toLong()
        }
        var favoriteLabel: String? = null
        var itemOpenButtonIcon = 0
        var itemPlayer: StoryPlayer? = null
        var itemOpenButtonVisibilityBoolean = false
        var itemOpenButtonText: StringResource? = null
        var itemIsFavoriteLiveValueBoolean = false
        var muteStoryLabel: String? = null
        var itemHasSoundLiveValueBoolean = false
        var itemHasAudioTrackLiveValue: MutableLiveData<Boolean>? = null
        var itemStoryCanBeFavorized = false
        var itemIsFavoriteLiveValue: LiveData<Boolean>? = null
        var item: StoryItemPresenter? = mItem as StoryItemPresenter?
        var itemIsFavoriteLiveValueJavaLangBoolean: Boolean?
        val styleVistySelectedLiveBo = ((dirtyFlags and 0x1fL) != 0L)
        var itemHasSoundLiveValue: LiveData<Boolean>? = null
        var itemHasAudioTrackLiveValueJavaLangBoolean: Boolean? = null
        var itemHasSoundLiveValueJavaLangBoolean: Boolean?
        var idChangedmItemStoryIdEqualsMBoolean3: Boolean = false
        // 0x1f is every tracked bit, so any pending change enters this reading block.
        if (styleVistySelectedLiveBo) {
            // 0x18 means a new item or a full rebind. With a null item the defaults stay: icon 0,
            // a null player and text, and both visibility values false.
            if ((dirtyFlags and 0x18L) != 0L) {
                if (item != null) {
                    itemOpenButtonText = item.openButtonText
                    itemOpenButtonIcon = item.openButtonIcon
                    val itemStory = item.story
                    itemPlayer = item.player
                    // read item.openButtonVisibility
                    itemOpenButtonVisibilityBoolean = item.openButtonVisibility
                    // read item.story.id == "wettervorhersage-deutschland-100"
                    idChangedmItemStoryIdEqualsMBoolean3 = item.story.id == "wettervorhersage-deutschland-100"
                    // read item.story.canBeFavorized
                    itemStoryCanBeFavorized = itemStory.canBeFavorized
                }
            }
            // 0x19 means the favorite value changed, a new item arrived or a full rebind is due.
            // Re-registering local field 0 on the current item's isFavorite keeps later changes
            // coming back as bit 0x1.
            if ((dirtyFlags and 0x19L) != 0L) {
                itemIsFavoriteLiveValue =
                    item?.isFavorite
                updateLiveDataRegistration(0, itemIsFavoriteLiveValue)

                // A null item, LiveData or value counts as not favorite; an item whose isFavorite
                // holds null shows an unchecked button with the add-favorite label.
                itemIsFavoriteLiveValueJavaLangBoolean =
                    if (itemIsFavoriteLiveValue != null) itemIsFavoriteLiveValue.value else null
                // read Boolean.valueOf(item.isFavorite.liveValue)
                itemIsFavoriteLiveValueBoolean =
                    itemIsFavoriteLiveValueJavaLangBoolean ?: false
                if ((dirtyFlags and 0x19L) != 0L) {
                    if (itemIsFavoriteLiveValueBoolean) {
                        dirtyFlags = dirtyFlags or 0x40L
                    } else {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                }
                if (itemIsFavoriteLiveValueBoolean) {
                    // read if (item.isFavorite.liveValue) @string/content_description_remove_favorite else @string/content_description_add_favorite
                    favoriteLabel =
                        (favoriteStoryButton as CheckableImageButton).resources.getString(R.string.content_description_remove_favorite)
                } else {
                    // read if (item.isFavorite.liveValue) @string/content_description_remove_favorite else @string/content_description_add_favorite
                    favoriteLabel =
                        (favoriteStoryButton as CheckableImageButton).resources.getString(R.string.content_description_add_favorite)
                }
            }

            // Sound follows the same pattern under field 1 and bit 0x2: with sound on, the mute
            // button is checked and labelled disable sound, otherwise enable sound.
            if ((dirtyFlags and 0x1aL) != 0L) {
                itemHasSoundLiveValue =
                    item?.hasSound
                updateLiveDataRegistration(1, itemHasSoundLiveValue)

                itemHasSoundLiveValueJavaLangBoolean =
                    if (itemHasSoundLiveValue != null) itemHasSoundLiveValue.value else null
                // read Boolean.valueOf(item.hasSound.liveValue)
                itemHasSoundLiveValueBoolean =
                    itemHasSoundLiveValueJavaLangBoolean ?: false
                if ((dirtyFlags and 0x1aL) != 0L) {
                    if (itemHasSoundLiveValueBoolean) {
                        dirtyFlags = dirtyFlags or 0x100L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80L
                    }
                }
                if (itemHasSoundLiveValueBoolean) {
                    // read if (item.hasSound.liveValue) @string/content_description_disable_sound else @string/content_description_enable_sound
                    muteStoryLabel =
                        (muteStoryButton as CheckableImageButton).resources.getString(R.string.content_description_disable_sound)
                } else {
                    // read if (item.hasSound.liveValue) @string/content_description_disable_sound else @string/content_description_enable_sound
                    muteStoryLabel =
                        (muteStoryButton as CheckableImageButton).resources.getString(R.string.content_description_enable_sound)
                }
            }

            // Audio-track presence (field 2, bit 0x4) stays nullable, so a missing item or value
            // passes null on to the visibility call below.
            if ((dirtyFlags and 0x1cL) != 0L) {
                itemHasAudioTrackLiveValue =
                    item?.hasAudioTrack
                updateLiveDataRegistration(2, itemHasAudioTrackLiveValue)

                // read Boolean.valueOf(item.hasAudioTrack.liveValue)
                itemHasAudioTrackLiveValueJavaLangBoolean =
                    if (itemHasAudioTrackLiveValue != null) itemHasAudioTrackLiveValue?.value else null
            }
        }


        // The favorite checked state and its label are written together, only when 0x19 matched,
        // so the two stay in step.
        if ((dirtyFlags and 0x19L) != 0L) {
            (favoriteStoryButton as CheckableImageButton).isChecked = itemIsFavoriteLiveValueBoolean
            // Content descriptions are set only when the build SDK level is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                (favoriteStoryButton as CheckableImageButton).contentDescription = favoriteLabel
            }
        }
        // Listeners are attached only on a full rebind; they read mItem at click time, so a change
        // of item needs no new listeners.
        if ((dirtyFlags and 0x10L) != 0L) {
            (favoriteStoryButton as CheckableImageButton).setOnClickListener(mCallback27)
            headLineArea!!.setOnClickListener(mCallback21)
            (muteStoryButton as CheckableImageButton).setOnClickListener(mCallback25)
            nextStory!!.setOnClickListener(mCallback23)
            (openArticleButton as LinearLayout).setOnClickListener(mCallback24)
            (previousStory as View).setOnClickListener(mCallback22)
            shareButton!!.setOnClickListener(mCallback26)
        }
        // These views depend on the item alone. Favorite visibility follows canBeFavorized, and
        // the player view gets the player plus the weather flag, which is true only for the story
        // id matched above. The open-detail text and its visibility also come from the item.
        if ((dirtyFlags and 0x18L) != 0L) {
            Platform.setVisiblity(favoriteStoryButton as CheckableImageButton, itemStoryCanBeFavorized)
            mboundView1.weather = idChangedmItemStoryIdEqualsMBoolean3
            mboundView1.player = itemPlayer
            mboundView6.bindImage(itemOpenButtonIcon)
            bindStringAsset(openDetailButton as TextView, itemOpenButtonText)
            Platform.setVisiblity(openDetailButton as TextView, itemOpenButtonVisibilityBoolean)
        }
        if ((dirtyFlags and 0x1aL) != 0L) {
            (muteStoryButton as CheckableImageButton).isChecked = itemHasSoundLiveValueBoolean
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                (muteStoryButton as CheckableImageButton).contentDescription = muteStoryLabel
            }
        }
        // Mute button visibility follows hasAudioTrack and refreshes on its own bit 0x4 as well as
        // on a new item or a full rebind.
        if ((dirtyFlags and 0x1cL) != 0L) {
            Platform.setVisiblity(muteStoryButton as CheckableImageButton, itemHasAudioTrackLiveValueJavaLangBoolean)
        }
    }
    // Listener Stub Implementations
    override fun _internalCallbackOnClick(sourceId: Int) {
        // Each branch reads mItem again at click time and does nothing when it is null. Ids 1
        // (headline area) and 4 (open-article button) both call clickedOnDetails, and 2 and 3 step
        // to the previous and next scene. Id 5 calls muteStory, 6 shares the item's story and 7
        // calls favorite.
        val argitem: StoryItemPresenter?
        val argitem1: StoryItemPresenter?
        val argitem2: StoryItemPresenter?
        val argitem3: StoryItemPresenter?
        val argitem4: StoryItemPresenter?
        val argitem5: StoryItemPresenter?
        val argitem6: StoryItemPresenter?
        when(sourceId) {
            2 -> {
                // item
                argitem3= mItem as StoryItemPresenter?
                // item != null
                val argitemJavaLangObjectNull6: Boolean = argitem3 != null
                // item != null
                if (argitemJavaLangObjectNull6) {


                    // item.previousScene()
                    argitem3!!.previousScene()
                }
            }
            4 -> {
                // item
                argitem5= mItem as StoryItemPresenter?
                // item != null
                val argitemJavaLangObjectNull10: Boolean = argitem5 != null
                // item != null
                if (argitemJavaLangObjectNull10) {


                    // item.clickedOnDetails()
                    argitem5!!.clickedOnDetails()
                }
            }
            6 -> {
                // item
                argitem1= mItem as StoryItemPresenter?
                // item != null
                val argitemJavaLangObjectNull2: Boolean = argitem1 != null
                // item != null
                if (argitemJavaLangObjectNull2) {


                    // item.interactions.shareStory(item.story)
                    argitem1!!.interactions.shareStory(argitem1.story)
                }
            }
            3 -> {
                // item
                argitem2= mItem as StoryItemPresenter?
                // item != null
                val argitemJavaLangObjectNull4: Boolean = argitem2 != null
                // item != null
                if (argitemJavaLangObjectNull4) {


                    // item.nextScene()
                    argitem2!!.nextScene()
                }
            }
            7 -> {
                // item
                argitem= mItem as StoryItemPresenter?
                // item != null
                val argitemJavaLangObjectNull: Boolean = argitem != null
                // item != null
                if (argitemJavaLangObjectNull) {


                    // item.favorite()
                    argitem!!.favorite()
                }
            }
            5 -> {
                // item
                argitem4= mItem as StoryItemPresenter?
                // item != null
                val argitemJavaLangObjectNull8: Boolean = argitem4 != null
                // item != null
                if (argitemJavaLangObjectNull8) {


                    // item.muteStory()
                    argitem4!!.muteStory()
                }
            }
            1 -> {
                // item
                argitem6= mItem as StoryItemPresenter?
                // item != null
                val argitemJavaLangObjectNull12: Boolean = argitem6 != null
                // item != null
                if (argitemJavaLangObjectNull12) {


                    // item.clickedOnDetails()
                    argitem6!!.clickedOnDetails()
                }
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.isFavorite.liveValue
        flag 1 (0x2L): item.hasSound.liveValue
        flag 2 (0x4L): item.hasAudioTrack.liveValue
        flag 3 (0x8L): item
        flag 4 (0x10L): null
    flag mapping end*/
}
