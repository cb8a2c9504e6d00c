package de.norrazo.feature_image_gallery.databinding

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter

import coil.Coil
import coil.request.ImageRequest

import com.github.chrisbanes.photoview.PhotoView
import coil.network.EmptyNetworkObserver as Platform

import de.norrazo.R
import de.norrazo.entities.assets.StringResource
import de.norrazo.feature_common.providers.ResourceProvider
import de.norrazo.feature_image_gallery.ImageItem

/**
 * bindings[1] is the PhotoView handed to the superclass, and init handles indices 0 and 2 to 4.
 */
class ItemImageBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemImageBinding(bindingComponent, root, 0, bindings[1] as PhotoView) {

    /**
     * Bit 0x1 marks a newly set item and bit 0x2 a full invalidation, and executeBindings rebinds
     * when either is set. The initial -1 is replaced by 0x2 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    // views
    val mboundView2: TextView
    val mboundView3: TextView
    val mboundView4: TextView

    /**
     * The count of 5 given to mapBindings matches the indices 0 to 4 that init reads.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null))

    init {
        (bindings[0] as FrameLayout).tag = null
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.tag = null
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.tag = null
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.tag = null
        this.photoview.tag = null
        // Stores this binding on the root view under R.id.dataBinding, so it can be found from the
        // view.
        root.setTag(R.id.dataBinding, this)
        // Marks the bindings dirty, so the first pass clears or fills every view even if no item
        // is ever set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Any set bit counts as pending, including the invalidate bit.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 5 is the binding variable id of the item
        if (5 == variableId) {
            this.mItem = variable as ImageItem?
            synchronized(this) {
                // ORs the bit in rather than assigning it, so a pending full invalidation (0x2) is
                // not lost.
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(5)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Reading and clearing under the lock means a setVariable that arrives during this pass
        // sets fresh bits and causes another rebind instead of being dropped.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var itemImageTitleEmpty = false
        val item = mItem as ImageItem?
        var itemImageAltText: String? = null
        var itemImageCopyRight: String? = null
        var itemImageTitle: String? = null
        var itemImageDeviceDependentUrl: StringResource.DeviceDependentString? = null

        // Mask 0x3 covers both the item bit and the invalidate bit. With a null item or image
        // every value stays null, so the views are cleared.
        if ((dirtyFlags and 0x3L) != 0L) {
            // read item.image
            val itemImage = item?.image

            if (itemImage != null) {
                // read item.image.altText
                itemImageAltText = itemImage.altText
                // read item.image.copyright
                itemImageCopyRight = itemImage.copyright
                // read item.image.title
                itemImageTitle = itemImage.title
                // read item.image.deviceDependentUrl
                itemImageDeviceDependentUrl = itemImage.deviceDependentUrl
            }

            // TextUtils.isEmpty is also true for null, so a missing item, image or title all count
            // as an empty title.
            itemImageTitleEmpty = TextUtils.isEmpty(itemImageTitle)
        }

        if ((dirtyFlags and 0x3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, itemImageTitle)
            TextViewBindingAdapter.setText(this.mboundView3, itemImageAltText)
            Platform.setVisiblity(this.mboundView3, itemImageTitleEmpty)
            TextViewBindingAdapter.setText(this.mboundView4, itemImageCopyRight)

            // load the image into the photo view
            val photoView = this.photoview as PhotoView
            // The DeviceDependentString is resolved for this device through ResourceProvider.
            // Without one, the request is built with null data.
            val url = if (itemImageDeviceDependentUrl != null) {
                ResourceProvider(photoView.context).getString(itemImageDeviceDependentUrl).toString()
            } else {
                null
            }
            // The request is enqueued asynchronously on the shared Coil loader, and the same
            // placeholder drawable is shown while loading and on error.
            val imageLoader = Coil.imageLoader(photoView.context)
            val request = ImageRequest.Builder(photoView.context)
                .data(url)
                .target(photoView)
                .placeholder(R.drawable.image_placeholder)
                .error(R.drawable.image_placeholder)
                .crossfade(true)
                .crossfade(250)
                .build()
            imageLoader.enqueue(request)
        }
    }
}
