package app.teaser

import app.entities.NewsStoryTeaser
import app.entities.TeaserMetadata
import app.media2.SophoraId
import dates.DateParser
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import de.norrazo.functionality.common.entities.TeaserImage
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import de.norrazo.functionality.teaser.entities.Badge

/**
 * The feed teaser of an API teaser: a story becomes a [NewsStoryTeaser]. Null for a story that
 * lacks its ids, title or detail link, and for the kinds that a news page doesn't list as
 * stories, so that a page leaves them out.
 */
fun ApiTeaserType.mapTeaser(): TeaserMetadata? = when (this) {
    is ApiTeaserType.ApiNewsStoryTeaser -> {
        val sophoraId = sophoraId
        val externalId = externalId
        val title = title
        val detailUrl = detailLink
        if (sophoraId == null || externalId == null || title == null || detailUrl == null) {
            null
        } else {
            NewsStoryTeaser(
                sophoraId = SophoraId(sophoraId),
                externalId = externalId,
                title = title,
                date = date?.let { DateParser.parse(it, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX") },
                tags = tags?.map { it.tagName },
                breakingNews = breakingNews,
                regionIds = regionIds.orEmpty(),
                regionId = regionId,
                shareUrl = shareUrl,
                isBookmarked = false,
                teaserImage = teaserImage?.toTeaserImage(),
                topLine = topLine,
                description = description,
                detailUrl = detailUrl,
                badge = badge?.toBadge(),
                images = gallery?.map { it.toTeaserImage() },
                topMedium = null,
            )
        }
    }
    else -> null
}

/** The image with its variants under the API's names ("16x9-big", "1x1-small", ...), those it has. */
private fun ApiTeaserImage.toTeaserImage(): TeaserImage {
    val urls = imageVariants
    val variants = if (urls == null) emptyMap() else listOf(
        "original" to urls.imageOriginal,
        "16x9-big" to urls.image16x9big,
        "16x9-small" to urls.image16x9small,
        "16x9-1280" to urls.image16x9Fallback,
        "1x1-big" to urls.image1x1big,
        "1x1-small" to urls.image1x1small,
        "1x1-640" to urls.image1x1Fallback,
        "9x16" to urls.image9x16,
        "16x7" to urls.image16x7,
    ).mapNotNull { (name, url) -> url?.let { name to it } }.toMap()
    return TeaserImage(title, copyright, alttext, variants)
}

/** The badge that the API names, or null for one the app doesn't know. */
private fun String.toBadge(): Badge? = when (lowercase()) {
    "audio" -> Badge.Audio
    "video" -> Badge.Video
    "imagegallery" -> Badge.ImageGallery
    else -> null
}
