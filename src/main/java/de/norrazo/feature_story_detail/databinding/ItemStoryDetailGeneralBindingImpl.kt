/*
 * Binds a StoryDetailGeneralItemViewModel to a frame and a DisallowingTouchInterceptionWebView,
 * reusing ItemImageBinding and casting its photoview field to the WebView at each use. Changes are
 * kept as bits in mDirtyFlags: 0x1 for a height LiveData change, 0x2 for a new item and 0x4 for
 * full invalidation. setVariable, onChangeItemHeight and invalidateAll set bits and request a
 * rebind. executeBindings clears the bits under the lock and applies height, URL, interface,
 * client and JavaScript settings according to which bits were set.
 */
package de.norrazo.feature_story_detail.databinding

import android.view.View
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import de.norrazo.R
import de.norrazo.feature_common.bindings.*
import de.norrazo.feature_image_gallery.databinding.ItemImageBinding
import de.norrazo.feature_story_detail.views.DisallowingTouchInterceptionWebView
import de.norrazo.presentation.detail.items.StoryDetailGeneralItemViewModel

class ItemStoryDetailGeneralBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View?, bindings: Array<Any?>) : ItemImageBinding(bindingComponent, view, 1, bindings[1] as DisallowingTouchInterceptionWebView) {
    val mboundView0: FrameLayout
    /**
     * Guarded by synchronized(this); a nonzero value means bindings are pending.
     */
    var mDirtyFlags: Long

    constructor(bindingComponent: DataBindingComponent?, view: View?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null))

    init {
        this.mDirtyFlags = -1

        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        (this.photoview as DisallowingTouchInterceptionWebView).setTag(null)
        view!!.setTag(R.id.dataBinding, this)
        this.invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both masks 0x7 and 0x6, so a full invalidation rebinds everything
            // and also enables JavaScript.
            mDirtyFlags = 0x4
        }

        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 5 is the id of the item variable
        if (5 == variableId) {
            this.mItem = variable as StoryDetailGeneralItemViewModel?

            synchronized(this) {
                // 0x2 triggers both the height refresh (mask 0x7) and the rebinding of URL, client
                // and interface (mask 0x6).
                mDirtyFlags = mDirtyFlags or 0x2
            }

            this.notifyPropertyChanged(5)
            this.requestRebind()
        } else {
            variableSet = false
        }

        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            // Slot 0 is the height LiveData registered in executeBindings, and no other slot is
            // registered.
            0 -> onChangeItemHeight(`object` as MutableLiveData<Int>?, fieldId)
            else -> false
        }
    }

    private fun onChangeItemHeight(ItemHeight: MutableLiveData<Int>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }

            return true
        }

        return false
    }

    override fun executeBindings() {
        var height = 0
        var ItemWebview: WebViewClient? = null
        var ItemWebinterface: StoryDetailGeneralItemViewModel.WebInterface? = null
        var mItemUrl: String? = null
        var mDirtyFlags = 0L

        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }

        val item = mItem as StoryDetailGeneralItemViewModel?

        if (mDirtyFlags and 0x7 != 0L) {
            // URL, client and interface are read only for a new item or full invalidation, and
            // stay null when item is null.
            if (mDirtyFlags and 0x6 != 0L && item != null) {
                ItemWebview = item.customWebViewClient
                ItemWebinterface = item.webinterface
                mItemUrl = item.url
            }
            val ItemHeight: LiveData<Int>? = if (item != null) item.height else null
            // Registering on each pass moves the observer to the current item's height LiveData,
            // or drops it when item is null.
            updateLiveDataRegistration(0, ItemHeight)
            // A null height unboxes to 0.
            height = safeUnbox(if (ItemHeight != null) ItemHeight.getValue() else null)
        }

        if (mDirtyFlags and 0x7 != 0L) {
            resizeHeight(mboundView0, height)
            resizeHeight(this.photoview as DisallowingTouchInterceptionWebView, height)
        }

        // Example: a height-only change sets 0x1, which fails 0x6, so resizing never reloads the
        // page or re-adds the interface.
        if (mDirtyFlags and 0x6 != 0L) {
            (photoview as DisallowingTouchInterceptionWebView).addJavascriptInterface(ItemWebinterface, "Android")
            loadUrl(photoview as DisallowingTouchInterceptionWebView, mItemUrl)
            (photoview as DisallowingTouchInterceptionWebView).setWebViewClient(ItemWebview)
        }

        if (mDirtyFlags and 0x4L != 0L) {
            setJavascriptEnabled(photoview as DisallowingTouchInterceptionWebView)
        }
    }
}
