/*
 * Binds a StoryDetailDegree23ItemViewModel to a frame that holds a WebView and a progress bar.
 * setVariable, the two LiveData change callbacks and invalidateAll each set a bit in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits, clears them under the lock, and
 * updates only the views whose masks match. Bit 0x1 marks a loading change, 0x2 a height change,
 * 0x4 a new item and 0x8 a full invalidation. The loading and height LiveData are observed through
 * updateLiveDataRegistration slots 0 and 1, and changes come back in through onFieldChange.
 */
package de.norrazo.feature_story_detail.databinding

import android.view.View
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import coil.network.EmptyNetworkObserver as Platform
import de.norrazo.R
import de.norrazo.feature_common.bindings.*
import de.norrazo.feature_story_detail.views.DisallowingTouchInterceptionWebView
import de.norrazo.presentation.detail.items.StoryDetailDegree23ItemViewModel

class ItemStoryDetailDegree23BindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View?, bindings: Array<Any?>) : ItemStoryDetailDegree23Binding(bindingComponent, view, bindings[1] as DisallowingTouchInterceptionWebView) {
    val mboundView0: FrameLayout
    val mboundView2: ProgressBar
    /**
     * Pending-change bits, read and written only inside synchronized(this); a nonzero value means
     * a rebind is due.
     */
    var mDirtyFlags: Long

    constructor(bindingComponent: DataBindingComponent?, view: View?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null))

    init {
        this.mDirtyFlags = -1

        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as ProgressBar
        this.mboundView2.setTag(null)
        this.story23degreeItemWebview.setTag(null)
        view!!.setTag(R.id.dataBinding, this)
        // Marks everything dirty, so the first executeBindings binds every view and also enables
        // JavaScript.
        this.invalidateAll()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 5 is the id of the item variable
        if (5 == variableId) {
            this.mItem = variable as StoryDetailDegree23ItemViewModel?

            synchronized(this) {
                // A new item affects URL, client, interface, loading and height, because masks
                // 0xc, 0xd and 0xe all include 0x4.
                mDirtyFlags = mDirtyFlags or 4
            }

            this.notifyPropertyChanged(5)
            this.requestRebind()
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing still rebinds everything, because 0x8 is part of every
            // mask that executeBindings tests.
            mDirtyFlags = 8
        }

        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId matches the slot passed to updateLiveDataRegistration: 0 for loading, 1 for
        // height.
        return when (localFieldId) {
            0 -> onChangeItemLoading(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> onChangeItemHeight(`object` as MutableLiveData<Int>?, fieldId)
            else -> false
        }
    }

    private fun onChangeItemLoading(ItemLoading: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only fieldId 0, the LiveData value itself, marks the binding dirty; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }

            return true
        }

        return false
    }

    private fun onChangeItemHeight(ItemHeight: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }

            return true
        }

        return false
    }

    override fun executeBindings() {
        var height = 0
        var ItemWebview: WebViewClient? = null
        var ItemWebinterface: StoryDetailDegree23ItemViewModel.WebInterface? = null
        var mItemUrl: String? = null
        var itemLoading: Boolean? = null
        var itemLoading_ = false
        var mDirtyFlags = 0L

        // Copying and clearing under the lock means changes that arrive while binding runs set
        // fresh bits for the next pass rather than being lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val item = mItem

        // Example: a height-only change leaves flags at 0x2, which matches 0xe but not 0xd or 0xc,
        // so only the two heights are resized and the page is not reloaded.
        if (mDirtyFlags and 0xf != 0L) {
            if (mDirtyFlags and 0xc != 0L && item != null) {
                ItemWebview = item.customWebViewClient
                ItemWebinterface = item.webinterface
                mItemUrl = item.url
            }

            if (mDirtyFlags and 0xd != 0L) {
                val ItemLoading: LiveData<Boolean>? = if (item != null) item.loading else null
                updateLiveDataRegistration(0, ItemLoading)
                itemLoading = if (ItemLoading != null) ItemLoading.getValue() else null
                // safeUnbox turns null into false, so a missing loading value shows the WebView
                // while null goes on to the progress bar.
                itemLoading_ = !safeUnbox(itemLoading)
            }

            if (mDirtyFlags and 0xe != 0L) {
                val ItemHeight: LiveData<Int>? = if (item != null) item.height else null
                updateLiveDataRegistration(1, ItemHeight)
                // A null height unboxes to 0.
                height = safeUnbox(if (ItemHeight != null) ItemHeight.getValue() else null)
            }
        }

        if (mDirtyFlags and 0xe != 0L) {
            // The frame and the WebView get the same height, so the item's size follows the height
            // LiveData.
            resizeHeight(mboundView0, height)
            resizeHeight(story23degreeItemWebview, height)
        }

        if (mDirtyFlags and 0xd != 0L) {
            Platform.setVisiblity(mboundView2, itemLoading)
            story23degreeItemWebview.setVisibility(if (itemLoading_) View.VISIBLE else View.INVISIBLE)
        }
        if (mDirtyFlags and 0xc != 0L) {
            // The interface is registered under the name Android before the URL is loaded, so
            // scripts in the page can reach it; it is added again whenever the item changes.
            story23degreeItemWebview.addJavascriptInterface(ItemWebinterface, "Android")
            loadUrl(story23degreeItemWebview, mItemUrl)
            story23degreeItemWebview.setWebViewClient(ItemWebview)
        }

        if (mDirtyFlags and 0x8L != 0L) {
            // JavaScript is enabled only on a full invalidation, which the constructor triggers
            // once.
            setJavascriptEnabled(story23degreeItemWebview)
        }
    }
}
