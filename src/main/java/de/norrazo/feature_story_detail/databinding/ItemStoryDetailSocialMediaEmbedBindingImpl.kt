/*
 * Binds a story-detail item that shows a social media embed in a web view inside a clickable row,
 * with the StoryDetailSocialMediaEmbedItemViewModel kept in mPosition. Changes come in through
 * setVariable for the view model and through a LiveData observation of its height. Each change
 * sets a bit in mDirtyFlags, and executeBindings later applies only the view updates those bits
 * call for. The primary constructor expects the array built by mapBindings: the root row at index
 * 0, the web view at index 1 and the icon at index 2. Tapping the row posts a web view navigation
 * command built from the story link.
 */
package de.norrazo.feature_story_detail.databinding

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import de.norrazo.R
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.bindings.*
import de.norrazo.feature_common.databinding.ItemCompactStoryFavoritesBinding
import de.norrazo.feature_story_detail.generated.callback.OnClickListener
import de.norrazo.feature_story_detail.views.DisallowingTouchInterceptionWebView
import de.norrazo.presentation.detail.items.StoryDetailSocialMediaEmbedItemViewModel

class ItemStoryDetailSocialMediaEmbedBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) :
    ItemCompactStoryFavoritesBinding(
        component, view,
        1,
        bindings[2] as ImageView,
        bindings[1] as DisallowingTouchInterceptionWebView
    ), OnClickListener.Listener {
    /**
     * Pending-change bits: 0x1 means the height LiveData changed, 0x2 means a new view model was
     * set, and 0x4 means a full invalidation. They are read and written only under this object's
     * lock.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val mboundView0: LinearLayout
    @JvmField
    val mCallback1: OnClickListener

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            3,
            null,
            sViewsWithIds
        )
    )

    init {
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0.setTag(null)
        (this.mItem as DisallowingTouchInterceptionWebView).setTag(null)
        // Tagging the root view with this binding lets data binding find the binding again from
        // the view.
        view.setTag(R.id.dataBinding, this)
        // listeners
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only 0x4 is set, yet every block in executeBindings runs, because 0x4 falls inside
            // both the 0x7 and 0x6 masks.
            mDirtyFlags = 0x4
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 5 is accepted. A value of another type fails the cast with
        // ClassCastException, and any other id returns false without touching the flags.
        if (5 == variableId) {
            this.mPosition = variable as StoryDetailSocialMediaEmbedItemViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            notifyPropertyChanged(5)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelHeight(`object` as MutableLiveData<Int?>?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelHeight(
            ViewModelHeight: MutableLiveData<Int?>?,
            fieldId: Int
    ): Boolean {
        // Called for LiveData slot 0, the height. Only fieldId 0 sets the height bit and reports
        // the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Copies and clears the flags under the lock, so a change that arrives while binding runs
        // is kept for the next pass instead of lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var ViewModelHeight = 0
        var ViewModelCustomWebViewClient: WebViewClient? = null
        var ViewModelHtmlEmbedData: String? = null
        var ViewModelWebinterface: StoryDetailSocialMediaEmbedItemViewModel.WebInterface? = null
        val ViewModel =
                mPosition as StoryDetailSocialMediaEmbedItemViewModel?
        if (dirtyFlags and 0x7 != 0L) {
            // Client, HTML and JavaScript interface are read only when the view model was replaced
            // or everything was invalidated. A height-only change (0x1) skips them.
            if (dirtyFlags and 0x6 != 0L) {
                    ViewModelCustomWebViewClient = ViewModel?.customWebViewClient
                    ViewModelHtmlEmbedData = ViewModel?.htmlEmbedData
                    ViewModelWebinterface = ViewModel?.webinterface
            }
            // read ViewModel.height
            val ViewModelHeight1 = ViewModel?.height
            // Moves slot 0 onto the current view model's height LiveData, so height changes keep
            // reaching onFieldChange after the view model is swapped. A null view model or value
            // gives height 0 through safeUnbox.
            updateLiveDataRegistration(0, ViewModelHeight1)
            // read ViewModel.height.getValue()
            ViewModelHeight = ViewDataBinding.safeUnbox(ViewModelHeight1?.value)
        }
        // One-time view setup that runs only on a full invalidation.
        if (dirtyFlags and 0x4 != 0L) {
            this.mboundView0.setOnClickListener(mCallback1)

            enableDarkMode(this.mItem as DisallowingTouchInterceptionWebView, true)
            setJavascriptEnabled(this.mItem as DisallowingTouchInterceptionWebView)
        }
        if (dirtyFlags and 0x7 != 0L) {
            resizeHeight(mboundView0, ViewModelHeight)
            resizeHeight(this.mItem as DisallowingTouchInterceptionWebView, ViewModelHeight)
        }
        if (dirtyFlags and 0x6 != 0L) {
            setData(this.mItem as DisallowingTouchInterceptionWebView, ViewModelHtmlEmbedData)
            val webView: WebView = this.mItem as DisallowingTouchInterceptionWebView
            // Exposes the interface object to page JavaScript under the global name Android.
            webView.addJavascriptInterface(ViewModelWebinterface, "Android")
            (this.mItem as DisallowingTouchInterceptionWebView).setWebViewClient(ViewModelCustomWebViewClient)
        }
    }

    /**
     * sourceId is not used. Without a view model a tap does nothing, and postValue lets the
     * navigation request be made from any thread.
     */
    override fun _internalCallbackOnClick(sourceId: Int) {

        val viewModel = mPosition as StoryDetailSocialMediaEmbedItemViewModel?

        if (viewModel != null) {
            viewModel.navigationCommand.postValue(
                    Screen.StoryWebView(
                            viewModel.storyContent.link,
                            viewModel.storyContent.link,
                            true
                    )
            )
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            // Only the icon is looked up by id. It lands in bindings slot 2, which the constructor
            // casts to ImageView.
            sViewsWithIds.put(R.id.news_detail_social_icon, 2)
        }
    }

}
