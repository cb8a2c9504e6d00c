package app.events2

/**
 * Carries the whole image list, not only the image that was clicked.
 */
data class OnImageGalleryClick(
    val images: List<Image>,
) : ArticleEvent
