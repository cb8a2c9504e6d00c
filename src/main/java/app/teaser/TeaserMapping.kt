package app.teaser

import app.entities.NewsStoryTeaser
import app.entities.TeaserMetadata
import app.media2.SophoraId
import app.util2.MiscUtils
import com.google.android.gms.internal.measurement.c4_2
import dates.DateParser
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import de.norrazo.functionality.teaser.entities.Badge

/**
 * The feed teaser of an API teaser: a story becomes a [NewsStoryTeaser], a video a video teaser.
 * Null for a story that lacks its ids, title or detail link, for a video without an id or streams,
 * and for the kinds that a feed doesn't list, so that a page leaves them out.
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
                teaserImage = teaserImage?.let { c4_2.T(it) },
                topLine = topLine,
                description = description,
                detailUrl = detailUrl,
                badge = badge?.toBadge(),
                images = gallery?.map { c4_2.T(it) },
                topMedium = null,
            )
        }
    }
    is ApiTeaserType.ApiVideoTeaser -> MiscUtils.mapVideoTeaser(this)
    else -> null
}

/** The badge that the API names, or null for one the app doesn't know. */
internal fun String.toBadge(): Badge? = when (lowercase()) {
    "audio" -> Badge.Audio
    "video" -> Badge.Video
    "imagegallery" -> Badge.ImageGallery
    else -> null
}
