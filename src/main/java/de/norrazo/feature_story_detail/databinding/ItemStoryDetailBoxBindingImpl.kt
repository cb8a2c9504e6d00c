/*
 * Data-binding implementation that puts a StoryDetailBoxItemViewModel into a box layout: topline,
 * title and body as HTML text, an image with a placeholder and a shared aspect ratio, and a frame
 * that is shown when the item has a link. Dirty bits record pending work, 0x1 for a new item and
 * 0x2 for a full invalidation; executeBindings takes and clears them under the lock, reads all
 * item fields once and then updates the views. A click on the frame comes back through the
 * OnClickListener callback with id 1 to _internalCallbackOnClick, which extracts url and type from
 * the item's link, asks htmlConverter for a route and posts it to navigationCommand.
 */
package de.norrazo.feature_story_detail.databinding

import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import coil.network.EmptyNetworkObserver as Platform

import de.norrazo.R
import de.norrazo.entities.assets.StringResource
import de.norrazo.feature_common.bindings.*
import de.norrazo.feature_common.ui.views.TextViewWithResize
import de.norrazo.feature_story_detail.generated.callback.OnClickListener
import de.norrazo.presentation.detail.items.StoryDetailBoxItemViewModel

/**
 * Binding for a story detail box; a click on the box opens its link
 */
class ItemStoryDetailBoxBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemStoryDetailBoxBinding(
    bindingComponent, root, bindings[5] as TextViewWithResize, bindings[4] as TextViewWithResize, bindings[3] as TextViewWithResize,
    bindings[2] as ImageView, bindings[1] as ImageView
), OnClickListener.Listener {
    /**
     * mapBindings collects the 7 views at indices 0 to 6 that the primary constructor casts; no id
     * map is passed.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) :
            this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                    bindingComponent,
                    root,
                    7,
                    null,
                    null
                )
            )

    /**
     * Starts with all bits set, but invalidateAll in init replaces this with 0x2 before any
     * binding runs.
     */
    private var mDirtyFlags: Long = -1

    private val mboundView6: FrameLayout
    private val mCallback15: OnClickListener

    /**
     * Binding tags are cleared once the views are mapped, and the root stores this binding under
     * R.id.dataBinding so it can be found from the view.
     */
    init {
        (bindings[0] as ConstraintLayout).setTag(null)
        this.mboundView6 = bindings[6] as FrameLayout
        this.mboundView6.setTag(null)
        this.newsDetailBoxText.setTag(null)
        this.newsDetailBoxTitle.setTag(null)
        this.newsDetailBoxTopline.setTag(null)
        this.newsDetailItemImage.setTag(null)
        this.newsDetailItemImagePlaceholder.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The 1 passed here comes back as sourceId in _internalCallbackOnClick.
        this.mCallback15 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any remaining dirty bit means executeBindings still has work to do.
            if (this.mDirtyFlags != 0L) return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x2 alone is enough: every check in executeBindings includes it, so all views and
            // the click listener are bound again.
            this.mDirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The item is a plain object with no observable fields, so no field change ever triggers a
        // rebind.
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        // 5 is the id of the "item" variable
        if (5 == variableId) {
            this.item = value as StoryDetailBoxItemViewModel?
        } else {
            // Any other id is reported as unknown to the caller.
            variableSet = false
        }
        return variableSet
    }

    override fun setItem(value: StoryDetailBoxItemViewModel?) {
        this.mItem = value
        synchronized(this) {
            // 0x1 rebinds only the item-driven views; the click listener stays as it is.
            this.mDirtyFlags = this.mDirtyFlags or 0x1
        }
        this.notifyPropertyChanged(5)
        requestRebind()
    }

    public override fun executeBindings() {
        var imageUrl: StringResource.DeviceDependentString? = null
        var hasTitle: Boolean? = null
        var hasTopLine: Boolean? = null
        var aspectRatio: String? = null
        var itemHasImage: Boolean? = false
        var title: String? = null
        var hasText: Boolean? = null
        var itemHasLink: Boolean? = null
        var linkMovementMethod: LinkMovementMethod? = null
        var altText: StringResource? = null
        var text: String? = null
        var topLine: String? = null
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val item = this.mItem
        // 3L covers both bits. Example: after setItem only, flags are 0x1, so 0x1 and 3 is nonzero
        // and the fields are read, while 0x1 and 2 is 0 and the listener below is left alone.
        if ((dirtyFlags and 3L) != 0L) {
            // With a null item every local keeps its default, null or false for itemHasImage, and
            // those defaults are still passed to the views below.
            val itemHasImageObservable = item != null
            if (itemHasImageObservable) {
                imageUrl = item.imageUrl
                hasTitle = item.hasTitle
                hasTopLine = item.hasTopLine
                aspectRatio = item.aspectRatio
            }
            if (itemHasImageObservable) {
                title = item.title
                hasText = item.hasText
                itemHasLink = item.hasLink
                itemHasImage = item.hasImage
            }
            if (itemHasImageObservable) {
                linkMovementMethod = item.linkMovementMethod
                altText = item.altText
                text = item.text
                topLine = item.topLine
            }
        }
        // The listener does not depend on the item, so it is attached only on a full invalidation.
        if ((dirtyFlags and 2L) != 0L) this.mboundView6.setOnClickListener(this.mCallback15)

        if ((dirtyFlags and 3L) != 0L) {
            Platform.setVisiblity(this.mboundView6, itemHasLink)    // mboundView6 -> FrameLayout
            Platform.setVisiblity(this.newsDetailBoxText, hasText)  // newsDetailboxText -> TextViewWithResize
            // The same linkMovementMethod is used for the body, the title and the topline.
            bindHtmlText(this.newsDetailBoxText, text, linkMovementMethod)
            Platform.setVisiblity(this.newsDetailBoxTitle, hasTitle)
            bindHtmlText(this.newsDetailBoxTitle, title, linkMovementMethod)
            Platform.setVisiblity(this.newsDetailBoxTopline, hasTopLine)
            bindHtmlText(this.newsDetailBoxTopline, topLine, linkMovementMethod)
            Platform.setContentDescription(this.newsDetailItemImage, altText)
            bindAspectRatio(this.newsDetailItemImage, aspectRatio)
            this.newsDetailItemImage.bindImageUrl(imageUrl)
            Platform.setVisiblity(this.newsDetailItemImage, itemHasImage)
            bindAspectRatio(this.newsDetailItemImagePlaceholder, aspectRatio)
            Platform.setVisiblity(this.newsDetailItemImagePlaceholder, itemHasImage)
        }
    }

    // Listener Stub Implementations
    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int) {
        // localize variables for thread safety
        val item = this.mItem
        // Null or blank links end the click without navigating.
        if (item != null) {
            val link = item.link
            if (link != null) {
                if (!link.isBlank()) {
                    var urlText: String? = null
                    var type: String? = null
                    // the url and the link type are the 2nd and 4th part when split at quotes
                    val parsedLink = link.split("\"")
                    // Fewer than four parts throws on indexing, and that lands in the catch below,
                    // as do exceptions from getScreenForLink or postValue.
                    try {
                        urlText = parsedLink[1]
                        type = parsedLink[3]
                        val route = item.htmlConverter.getScreenForLink(urlText, type)
                        item.navigationCommand.postValue(route)
                    } catch (ex: Exception) {
                        if (parsedLink.isEmpty()) Log.e(
                            "HTML PARSE EXCEPTION",
                            "Not parsed html"
                        ) else {
                            // getOrNull prints null for any missing part instead of throwing again
                            // inside the handler.
                            Log.e(
                                "HTML PARSE EXCEPTION",
                                "Malformed data: cannot parse url:${parsedLink.getOrNull(1)}, type:${parsedLink.getOrNull(3)}"
                            )
                        }

                    }
                }
            }
        }
    }
}
