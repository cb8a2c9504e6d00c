/*
 * Connects a MyAreaViewModel to the views of one layout: eight LiveData values drive texts,
 * visibilities and toggle states, and twelve clickable views forward taps back to the view model.
 * A LiveData change reaches onFieldChange, which sets that value's bit in mDirtyFlags and lets a
 * rebind be scheduled; executeBindings then takes and clears the bits under the object lock and
 * refreshes only the views tied to them. setVariable swaps the view model and invalidateAll forces
 * a full pass, the only pass that attaches click listeners. The constructor maps the views,
 * creates the listeners and calls invalidateAll.
 */
package de.norrazo.feature_profile.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import coil.network.EmptyNetworkObserver as Platform
import de.norrazo.R
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.entities.settings.StartPage
import de.norrazo.feature_common.ui.views.TextViewWithResize
import de.norrazo.feature_profile.NotTogglingMaterialToggleButton
import de.norrazo.feature_profile.generated.callback.OnClickListener
import de.norrazo.presentation.profile.MyAreaViewModel

class FragmentMyAreaBindingImpl : FragmentMyAreaBinding, OnClickListener.Listener {

    /**
     * Pending-work bit mask, read and written only inside synchronized(this). It starts with every
     * bit set, and the constructor replaces it with 0x200 through invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mboundView1: TextViewWithResize
    @JvmField
    val mboundView15: TextInputLayout
    @JvmField
    val mboundView16: TextInputEditText
    @JvmField
    val mboundView17: TextView
    @JvmField
    val mboundView18: TextView
    @JvmField
    val mboundView19: TextView
    @JvmField
    val mboundView2: TextViewWithResize
    @JvmField
    val mboundView20: TextView
    @JvmField
    val mboundView21: TextView
    @JvmField
    val mboundView3: TextViewWithResize
    @JvmField
    val mboundView4: FrameLayout
    @JvmField
    val mboundView5: TextView
    @JvmField
    val mboundView6: View
    @JvmField
    val mboundView7: LinearLayout
    /**
     * Each listener wraps this binding with a source id from 1 to 12 that _internalCallbackOnClick
     * switches on. The number in a field name is not its id: mCallback54 carries 1 and mCallback65
     * carries 12.
     */
    @JvmField
    val mCallback59: OnClickListener
    @JvmField
    val mCallback55: OnClickListener
    @JvmField
    val mCallback62: OnClickListener
    @JvmField
    val mCallback56: OnClickListener
    @JvmField
    val mCallback63: OnClickListener
    @JvmField
    val mCallback57: OnClickListener
    @JvmField
    val mCallback65: OnClickListener
    @JvmField
    val mCallback64: OnClickListener
    @JvmField
    val mCallback60: OnClickListener
    @JvmField
    val mCallback58: OnClickListener
    @JvmField
    val mCallback54: OnClickListener
    @JvmField
    val mCallback61: OnClickListener

    /**
     * Routes a change from one observed LiveData to its handler by the local id it was registered
     * under in executeBindings, from 0 for firebaseId to 7 for isDebug. A true result lets the
     * base class schedule a rebind, and unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelFirebaseId(`object` as LiveData<*>?, fieldId)
            1 -> return onChangeViewModelMyRegionsText(`object` as LiveData<*>?, fieldId)
            2 -> return onChangeViewModelFcmToken(`object` as LiveData<*>?, fieldId)
            3 -> return onChangeViewModelFavorites(`object` as LiveData<*>?, fieldId)
            4 -> return onChangeViewModelSortingSelected(`object` as MutableLiveData<*>?, fieldId)
            5 -> return onChangeViewModelStartPage(`object` as MutableLiveData<*>?, fieldId)
            6 -> return onChangeViewModelIsPhone(`object` as MutableLiveData<*>?, fieldId)
            7 -> return onChangeViewModelIsDebug(`object` as LiveData<*>?, fieldId)
        }
        return false
    }

    /**
     * Each handler reacts only to fieldId 0, the id a LiveData change arrives with, and sets its
     * own bit: firebaseId 0x1, myRegionsText 0x2, fcmToken 0x4, favorites 0x8, sortingSelected
     * 0x10, startPage 0x20, isPhone 0x40, isDebug 0x80. Any other fieldId leaves the flags alone
     * and returns false.
     */
    private fun onChangeViewModelFirebaseId(
        ViewModelFirebaseId: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelMyRegionsText(
        ViewModelMyRegionsText: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFcmToken(
        ViewModelFcmToken: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelFavorites(
        ViewModelFavorites: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSortingSelected(
        ViewModelSortingSelected: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelStartPage(
        ViewModelStartPage: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsPhone(
        ViewModelIsPhone: MutableLiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsDebug(
        ViewModelIsDebug: LiveData<*>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    /**
     * Applies pending changes to the views. Every block is guarded by its own bit plus 0x100 and
     * 0x200, so a new view model or a full rebind refreshes every value, while a single LiveData
     * change touches only the views tied to it.
     */
    override fun executeBindings() {
        var viewModelFirebaseIdGetValue: String? = null
        var viewModelMyRegionsTextAndViewModelMyRegionsTextIsEmpty: String? = null
        var viewModelFcmTokenGetValue: String? = null
        var viewModelFavoritesIsEmpty = false
        var viewModelSortingSelectedGetValue: ArticleSorting? = null
        var viewModelFavoritesIsNotEmpty = false
        var viewModelStartPageGetValue: StartPage? = null
        var viewModelMyRegionsTextIsEmpty = false
        var javaLangStringViewModelStartPageStories = false
        var textAndroidStringNoRegion: String? = null
        var viewModelIsPhoneGetValue: Boolean? = null
        var viewModelFirebaseId: LiveData<out String?>? = null
        var javaLangStringViewModelSortingSelectedPersonalized = false
        var viewModelIsDebugGetValue: Boolean? = null
        var viewModelMyRegionsText: LiveData<out String?>? = null
        var javaLangStringViewModelSortingSelectedChronological = false
        var viewModelFcmToken: LiveData<out String?>? = null
        var javaLangStringViewModelStartPageArticles = false
        var viewModelFavorites: LiveData<out List<*>?>? = null
        var viewModelIsDebug: LiveData<out Boolean?>? = null
        var viewModelSortingSelected: LiveData<out ArticleSorting?>? = null
        var viewModelStartPage: LiveData<out StartPage?>? = null
        var viewModelIsPhone: LiveData<out Boolean?>? = null
        var dirtyFlags: Long = 0
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being updated sets a fresh bit and gets its own pass, instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Read once so every block works with the same view model. With a null view model each
        // LiveData stays null, and the views receive null, false or the empty-regions text.
        val field = mViewModel
        // Each bit of the dirty flags stands for one observed LiveData, 0x100 for the view model, 0x200 for a full rebind.
        if (dirtyFlags and 0x3ffL != 0L) {
            // Example: with only 0x1 set, this is the only block that runs; 0x301 also matches
            // after setVariable sets 0x100 or invalidateAll sets 0x200.
            if (dirtyFlags and 0x301L != 0L) {
                if (field != null) {
                    viewModelFirebaseId = field.firebaseId
                }
                // Registration is renewed on every pass under local id 0. After a view model swap,
                // observation moves from the old LiveData to the new one, and a null LiveData
                // drops it.
                updateLiveDataRegistration(0, viewModelFirebaseId)
                if (viewModelFirebaseId != null) {
                    viewModelFirebaseIdGetValue = viewModelFirebaseId.value
                }
            }
            if (dirtyFlags and 0x302L != 0L) {
                if (field != null) {
                    viewModelMyRegionsText = field.myRegionsText
                }
                // Local id 1 must match the branch in onFieldChange that sets 0x2, or changes to
                // this text would mark the wrong bit.
                updateLiveDataRegistration(1, viewModelMyRegionsText)
                if (viewModelMyRegionsText != null) {
                    viewModelMyRegionsTextAndViewModelMyRegionsTextIsEmpty =
                        viewModelMyRegionsText.value
                }
                // A null value and an empty string both count as empty here, and that later
                // selects the no_regions resource for both text and content description.
                viewModelMyRegionsTextIsEmpty = TextUtils.isEmpty(viewModelMyRegionsTextAndViewModelMyRegionsTextIsEmpty)
                if (dirtyFlags and 0x302L != 0L) {
                    if (viewModelMyRegionsTextIsEmpty) {
                        dirtyFlags = dirtyFlags or 0x800L
                    } else {
                        dirtyFlags = dirtyFlags or 0x400L
                    }
                }
            }
            if (dirtyFlags and 0x304L != 0L) {
                if (field != null) {
                    viewModelFcmToken = field.fcmToken
                }
                updateLiveDataRegistration(2, viewModelFcmToken)
                if (viewModelFcmToken != null) {
                    viewModelFcmTokenGetValue = viewModelFcmToken.value
                }
            }
            if (dirtyFlags and 0x308L != 0L) {
                if (field != null) {
                    viewModelFavorites = field.favorites
                }
                updateLiveDataRegistration(3, viewModelFavorites)
                var viewModelFavoritesGetValue: List<*>? = null
                if (viewModelFavorites != null) {
                    viewModelFavoritesGetValue = viewModelFavorites.value
                }
                // A null list counts as size 0, so favorites with no value looks like an empty
                // list. Size 0 gives isEmpty true and isNotEmpty false; size 3 gives the reverse.
                val viewModelFavoritesSize = viewModelFavoritesGetValue?.size ?: 0
                viewModelFavoritesIsEmpty = viewModelFavoritesSize == 0
                viewModelFavoritesIsNotEmpty = viewModelFavoritesSize > 0
            }
            if (dirtyFlags and 0x310L != 0L) {
                if (field != null) {
                    viewModelSortingSelected = field.sortingSelected
                }
                updateLiveDataRegistration(4, viewModelSortingSelected)
                if (viewModelSortingSelected != null) {
                    viewModelSortingSelectedGetValue = viewModelSortingSelected.value
                }
                // Any value other than these two, including null, leaves both sorting toggles
                // unchecked; exactly one is true only for PERSONALIZED or CHRONOLOGICAL.
                javaLangStringViewModelSortingSelectedPersonalized = viewModelSortingSelectedGetValue == ArticleSorting.PERSONALIZED
                javaLangStringViewModelSortingSelectedChronological = viewModelSortingSelectedGetValue == ArticleSorting.CHRONOLOGICAL
            }
            if (dirtyFlags and 0x320L != 0L) {
                if (field != null) {
                    viewModelStartPage = field.startPage
                }
                updateLiveDataRegistration(5, viewModelStartPage)
                if (viewModelStartPage != null) {
                    viewModelStartPageGetValue = viewModelStartPage.value
                }
                // Same rule for the start page: null or any value other than ARTICLES and STORIES
                // leaves both start toggles unchecked.
                javaLangStringViewModelStartPageArticles = viewModelStartPageGetValue == StartPage.ARTICLES
                javaLangStringViewModelStartPageStories = viewModelStartPageGetValue == StartPage.STORIES
            }
            if (dirtyFlags and 0x340L != 0L) {
                if (field != null) {
                    viewModelIsPhone = field.isPhone
                }
                updateLiveDataRegistration(6, viewModelIsPhone)
                if (viewModelIsPhone != null) {
                    viewModelIsPhoneGetValue = viewModelIsPhone.value
                }
            }
            if (dirtyFlags and 0x380L != 0L) {
                if (field != null) {
                    viewModelIsDebug = field.isDebug
                }
                updateLiveDataRegistration(7, viewModelIsDebug)
                if (viewModelIsDebug != null) {
                    viewModelIsDebugGetValue = viewModelIsDebug.value
                }
            }
        }
        // Example: a null or empty regions text shows the no_regions string, and any other value
        // is shown unchanged.
        if (dirtyFlags and 0x302L != 0L) {
            if (viewModelMyRegionsTextIsEmpty) {
                textAndroidStringNoRegion = this.mboundView5.resources.getString(R.string.no_regions)
            } else {
                textAndroidStringNoRegion = viewModelMyRegionsTextAndViewModelMyRegionsTextIsEmpty
            }
        }
        if (dirtyFlags and 0x301L != 0L) {
            // The raw LiveData value goes straight to setText, so a missing value passes null.
            TextViewBindingAdapter.setText(this.firebaseId, viewModelFirebaseIdGetValue)
        }
        // Listeners are attached only on a full rebind and stay on the views for later passes.
        // Taps map to source ids: mboundView1 1, mboundView3 2, mboundView4 3, toggleStartStories
        // 4, toggleStartArticles 5, toggleSortChronological 6, toggleSortPersonalized 7, and
        // mboundView17 through mboundView21 8 through 12.
        if (dirtyFlags and 0x200L != 0L) {
            this.mboundView1.setOnClickListener(mCallback54)
            this.mboundView17.setOnClickListener(mCallback61)
            this.mboundView18.setOnClickListener(mCallback62)
            this.mboundView19.setOnClickListener(mCallback63)
            this.mboundView20.setOnClickListener(mCallback64)
            this.mboundView21.setOnClickListener(mCallback65)
            this.mboundView3.setOnClickListener(mCallback55)
            this.mboundView4.setOnClickListener(mCallback56)
            this.toggleSortChronological.setOnClickListener(mCallback59)
            this.toggleSortPersonalized.setOnClickListener(mCallback60)
            this.toggleStartArticles.setOnClickListener(mCallback58)
            this.toggleStartStories.setOnClickListener(mCallback57)
        }
        if (dirtyFlags and 0x380L != 0L) {
            // The raw Boolean? goes through, which is null while isDebug has no value;
            // mboundView15 and textField always get the same value.
            Platform.setVisiblity(this.mboundView15, viewModelIsDebugGetValue)
            Platform.setVisiblity(this.textField, viewModelIsDebugGetValue)
        }
        if (dirtyFlags and 0x304L != 0L) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelFcmTokenGetValue)
        }
        if (dirtyFlags and 0x308L != 0L) {
            // The two views get opposite flags, so for any favorites value one is passed true and
            // the other false.
            Platform.setVisiblity(this.mboundView2, viewModelFavoritesIsEmpty)
            Platform.setVisiblity(this.mboundView3, viewModelFavoritesIsNotEmpty)
        }
        if (dirtyFlags and 0x302L != 0L) {
            // The content description makes the same choice as the text, putting either no_regions
            // or the regions text into content_description_menu_regions.
            if (viewModelMyRegionsTextIsEmpty) {
                this.mboundView5.contentDescription = this.mboundView5.context.getString(
                    R.string.content_description_menu_regions,
                    this.mboundView5.context.getString(R.string.no_regions)
                )
            } else {
                this.mboundView5.contentDescription = this.mboundView5.context.getString(
                    R.string.content_description_menu_regions,
                    viewModelMyRegionsTextAndViewModelMyRegionsTextIsEmpty
                )
            }
            TextViewBindingAdapter.setText(this.mboundView5, textAndroidStringNoRegion)
        }
        if (dirtyFlags and 0x340L != 0L) {
            // mboundView6, mboundView7 and toggleGroupStartPage always receive the same isPhone
            // value together.
            Platform.setVisiblity(this.mboundView6, viewModelIsPhoneGetValue)
            Platform.setVisiblity(this.mboundView7, viewModelIsPhoneGetValue)
            Platform.setVisiblity(this.toggleGroupStartPage, viewModelIsPhoneGetValue)
        }
        if (dirtyFlags and 0x310L != 0L) {
            // Checked state here comes only from sortingSelected; a tap reaches the view model
            // through the click listeners and shows up here only once that LiveData changes.
            this.toggleSortChronological.isChecked = javaLangStringViewModelSortingSelectedChronological
            this.toggleSortPersonalized.isChecked = javaLangStringViewModelSortingSelectedPersonalized
        }
        if (dirtyFlags and 0x320L != 0L) {
            this.toggleStartArticles.isChecked = javaLangStringViewModelStartPageArticles
            this.toggleStartStories.isChecked = javaLangStringViewModelStartPageStories
        }
    }

    /**
     * Receives taps from the OnClickListener fields by source id and forwards them to the view
     * model. With no view model set a tap is ignored, and ids outside 1 to 12 do nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {
        val viewModel = mViewModel
        when (sourceId) {
            1 -> {
                if (viewModel != null) {
                    viewModel.navigateTo(Screen.Search)
                }
            }
            2 -> {
                if (viewModel != null) {
                    viewModel.navigateTo(Screen.Favorites)
                }
            }
            3 -> {
                if (viewModel != null) {
                    viewModel.navigateTo(Screen.MyRegionSelection)
                }
            }
            4 -> {
                if (viewModel != null) {
                    // Start page taps post straight to settingsUseCase.startPage; postValue hands
                    // the value to the main thread later rather than setting it at once.
                    viewModel.settingsUseCase.startPage.postValue(StartPage.STORIES)
                }
            }
            5 -> {
                if (viewModel != null) {
                    viewModel.settingsUseCase.startPage.postValue(StartPage.ARTICLES)
                }
            }
            6 -> {
                if (viewModel != null) {
                    // Sorting taps go through selectSorting instead of writing a LiveData
                    // directly.
                    viewModel.selectSorting(ArticleSorting.CHRONOLOGICAL)
                }
            }
            7 -> {
                if (viewModel != null) {
                    viewModel.selectSorting(ArticleSorting.PERSONALIZED)
                }
            }
            8 -> {
                if (viewModel != null) {
                    viewModel.navigateTo(Screen.Onboarding)
                }
            }
            9 -> {
                if (viewModel != null) {
                    viewModel.navigateTo(Screen.Imprint)
                }
            }
            10 -> {
                if (viewModel != null) {
                    viewModel.navigateTo(Screen.Contact)
                }
            }
            11 -> {
                if (viewModel != null) {
                    viewModel.navigateTo(Screen.Privacy)
                }
            }
            12 -> {
                if (viewModel != null) {
                    viewModel.navigateTo(Screen.Settings)
                }
            }
        }
    }

    companion object {

        // Views with an id but no binding expression, mapped to their index in the bindings array.
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Slots 22 to 24 come after the views with binding expressions at 0 to 21, and mapBindings
         * fills them from this table; the private constructor reads slots 22 and 23.
         */
        init {
            sViewsWithIds.put(R.id.favorites, 22)
            sViewsWithIds.put(R.id.iv_my_area_sorting_articles_info, 23)
            sViewsWithIds.put(R.id.toggle_group_article_sorting, 24)
        }
    }
    /**
     * mapBindings walks root and collects 25 views into an array in the index order the private
     * constructor expects, then hands the array on.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            25,
            null,
            sViewsWithIds
        )
    ) {
    }

    /**
     * Each slot is cast to a fixed view type, so the layout must place exactly these types at
     * these indices, or construction fails with ClassCastException.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any>
    ) : super(
        bindingComponent,
        root,
        bindings[22] as RecyclerView,
        bindings[14] as TextInputEditText,
        bindings[23] as ImageView,
        bindings[13] as TextInputLayout,
        bindings[8] as MaterialButtonToggleGroup,
        bindings[11] as NotTogglingMaterialToggleButton,
        bindings[12] as NotTogglingMaterialToggleButton,
        bindings[10] as NotTogglingMaterialToggleButton,
        bindings[9] as NotTogglingMaterialToggleButton
    ) {
        // Tags are cleared after mapping, so the views keep no leftover markers from the layout.
        this.firebaseId.setTag(null)
        (bindings[0] as NestedScrollView).setTag(null)
        this.mboundView1 = bindings[1] as TextViewWithResize
        this.mboundView1.setTag(null)
        this.mboundView15 = bindings[15] as TextInputLayout
        this.mboundView15.setTag(null)
        this.mboundView16 = bindings[16] as TextInputEditText
        this.mboundView16.setTag(null)
        this.mboundView17 = bindings[17] as TextView
        this.mboundView17.setTag(null)
        this.mboundView18 = bindings[18] as TextView
        this.mboundView18.setTag(null)
        this.mboundView19 = bindings[19] as TextView
        this.mboundView19.setTag(null)
        this.mboundView2 = bindings[2] as TextViewWithResize
        this.mboundView2.setTag(null)
        this.mboundView20 = bindings[20] as TextView
        this.mboundView20.setTag(null)
        this.mboundView21 = bindings[21] as TextView
        this.mboundView21.setTag(null)
        this.mboundView3 = bindings[3] as TextViewWithResize
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as FrameLayout
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as TextView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as View
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as LinearLayout
        this.mboundView7.setTag(null)
        this.textField.setTag(null)
        this.toggleGroupStartPage.setTag(null)
        this.toggleSortChronological.setTag(null)
        this.toggleSortPersonalized.setTag(null)
        this.toggleStartArticles.setTag(null)
        this.toggleStartStories.setTag(null)
        // Storing this binding on the root under R.id.dataBinding lets it be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this)
        // Listeners are created before invalidateAll, because the full rebind it requests is what
        // attaches them to the views.
        mCallback59 = OnClickListener(this, 6)
        mCallback55 = OnClickListener(this, 2)
        mCallback62 = OnClickListener(this, 9)
        mCallback56 = OnClickListener(this, 3)
        mCallback63 = OnClickListener(this, 10)
        mCallback57 = OnClickListener(this, 4)
        mCallback65 = OnClickListener(this, 12)
        mCallback64 = OnClickListener(this, 11)
        mCallback60 = OnClickListener(this, 7)
        mCallback58 = OnClickListener(this, 5)
        mCallback54 = OnClickListener(this, 1)
        mCallback61 = OnClickListener(this, 8)
        // Sets 0x200 so the first pass binds every view, even before a view model is set.
        invalidateAll()
    }

    /**
     * True from construction until executeBindings clears the flags, and again after any change
     * notification or setVariable.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Overwrites the mask with 0x200 instead of adding to it; since every block in executeBindings
     * includes 0x200, no pending bit is lost.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x200L
        }
        requestRebind()
    }

    // Variable id 15 is the view model.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (15 == variableId) {
            // A value of any other type fails this cast with ClassCastException. Null is accepted
            // and leads executeBindings to register null LiveData, which drops all observation.
            mViewModel = variable as MyAreaViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            // Observers of this binding learn that variable 15 changed, and requestRebind
            // schedules the pass that picks up flag 0x100.
            notifyPropertyChanged(15)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

}
