package app.article.ui

import app.action2.ArticleData
import app.content2.Article as BookmarkDetails
import gallery.ImageGallery as GalleryContent
import de.norrazo.functionality.common.entities.ImageAspectRatio as AspectRatio
import de.norrazo.functionality.common.entities.ImageAspectRatio._1x1 as ImageFormat
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize
import de.norrazo.functionality.common.entities.TeaserImage
import de.norrazo.functionality.teaser.entities.Badge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The kind of the merged lambda that the app constructs (0: the article's bookmark toggle,
 * from ArticleDetailViewModel), its body as TeaserLoadLambda.kt holds it; the other kind (a
 * bookmark sync trigger through a member that the view model's holder lacks) does nothing here.
 */
class TeaserLoadLambda(
    val viewModel: ArticleDetailViewModel,
    val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("LongMethod")
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // Only the first emitted state is checked. If it is not ArticleData, nothing is
                // added or removed.
                val content = viewModel.articleState.first() as? ArticleData ?: return
                val teaserImage = content.teaserImage
                // Acts as a toggle: a bookmarked article is removed by its externalId, and any
                // other article is added.
                if (content.isBookmarked) {
                    viewModel.removeBookmark.execute(content.externalId)
                } else {
                    // Only image galleries pass their images on to the bookmark
                    val galleryImages = if (content.badge == Badge.ImageGallery) {
                        content.content.filterIsInstance<GalleryContent>().flatMap { it.images.filterIsInstance<TeaserImage>() }
                    } else {
                        null
                    }
                    val imageUrl: String? = if (teaserImage != null) {
                        val variants = teaserImage.imageVariants
                        // The big variant wins. Without it, the ImageSize key with the highest
                        // ordinal is used. With no ImageSize keys, maxByOrNull returns null and
                        // the bookmark gets no image.
                        variants[ImageSize.big] ?: run {
                            // Without a big variant, fall back to the largest available size
                            val largest = variants.keys.filterIsInstance<ImageSize>().maxByOrNull { size ->
                                val ratio: AspectRatio = size
                                when (ratio) {
                                    is ImageFormat -> ratio.ordinal
                                    is ImageSize -> ratio.ordinal
                                    else -> {
                                        // This return leaves the whole invoke, so no bookmark is
                                        // added.
                                        j9.p_2.q("Unknown aspect ratio")
                                        return
                                    }
                                }
                            }
                            if (largest != null) variants[largest] else null
                        }
                    } else {
                        null
                    }
                    val details = BookmarkDetails(
                        content.topLine,
                        content.description,
                        content.badge,
                        content.topMedium,
                        galleryImages,
                    )
                    // A missing topline is stored as an empty string, and the origin is passed by
                    // its name.
                    viewModel.addBookmark.execute(
                        content.externalId,
                        content.title,
                        content.date,
                        content.topLine ?: "",
                        imageUrl,
                        viewModel.detailsUrl,
                        viewModel.origin.toString(),
                        content.shareUrl,
                        details,
                    )
                }
            }

        }
    }
}
