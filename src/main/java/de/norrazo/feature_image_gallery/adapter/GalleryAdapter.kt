/*
 * Supplies ImageItem lists to the shared lifecycle-aware adapter, inflating every position with
 * item_image and reporting 5, the item variable id that ItemImageBindingImpl accepts.
 */
package de.norrazo.feature_image_gallery.adapter

import de.norrazo.R
import de.norrazo.feature_common.ui.general.adapters.LifeCycleAwareAdapter
import de.norrazo.feature_image_gallery.ImageItem

/**
 * Adapter for the image gallery
 */
class GalleryAdapter : LifeCycleAwareAdapter<ImageItem>() {

    override fun getItemResId() = 5

    override fun getLayoutId(position: Int): Int {
        return R.layout.item_image
    }
}
