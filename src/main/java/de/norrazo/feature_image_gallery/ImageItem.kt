/*
 * Wraps a story image as a pager item. Because image is its only constructor property, both diff
 * checks compare just the wrapped image.
 */
package de.norrazo.feature_image_gallery

import de.norrazo.entities.general.Diffable
import de.norrazo.entities.story.StoryContentImage
import de.norrazo.presentation.general.LifeCycleItem

data class ImageItem(val image: StoryContentImage) : LifeCycleItem(), Diffable<ImageItem> {
    val item = image
    override fun areItemsTheSame(other: ImageItem) = image == other.image
    override fun areContentsTheSame(other: ImageItem) = this == other
}
