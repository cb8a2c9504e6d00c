/*
 * Article event requesting a gallery view of the given images.
 */
package app.events2

import de.norrazo.functionality.common.entities.TeaserImage as Image

data class OnImageGalleryClick(
    val images: List<Image>,
) : ArticleEvent
