/*
 * Builds story opener and image entities from the network News, Content and Image models. Content
 * images are chosen by content type. Every image goes through Image.toStoryContentImage, which
 * fixes the aspect ratio at 16:9.
 */
package de.norrazo.framework_repositories.mapper

import de.norrazo.entities.story.StoryContentImage
import de.norrazo.entities.story.StoryContentOpener
import de.norrazo.entities.story.TrackingData
import de.norrazo.framework_repositories.network.models.Content
import de.norrazo.framework_repositories.network.models.Image
import de.norrazo.framework_repositories.network.models.News

internal fun News.toOpener() = StoryContentOpener(
    image = this.teaserImage?.toStoryContentImage(),
    brandingImage = this.brandingImage?.toStoryContentImage(isBrandingImage = true),
    topLine = this.topline,
    title = this.title,
    isAlert = this.breakingNews,
    date = date.getDateFromJSONFormat()
)

/**
 * Video images come from the nested video's teaser and box images from the box. Audio uses the
 * content's own teaser, and every other type uses the plain image. A null source yields null
 * rather than an error.
 */
internal fun Content.toStoryContentImage(data: TrackingData? = null) = when(this.contentType) {
    Content.ContentType.VIDEO -> this.video?.teaserImage
    Content.ContentType.AUDIO -> this.teaserImage
    Content.ContentType.BOX -> this.box?.image
    else -> this.image
}?.toStoryContentImage(data)

/**
 * Branding images use the original variant on both phone and tablet. All other images use the 960
 * variant on phone and the 1280 variant on tablet, both 16:9.
 */
internal fun Image.toStoryContentImage(data: TrackingData? = null, isBrandingImage: Boolean = false) =
    StoryContentImage(
        copyright = this.copyright,
        altText = this.alttext,
        title = this.title,
        aspectRatio = "16:9",
        imageUrlPhone = if (isBrandingImage) this.imageVariants.original else this.imageVariants.variant_16x9_960,
        imageUrlTablet = if (isBrandingImage) this.imageVariants.original else this.imageVariants.variant_16x9_1280,
        trackingData = data
    )
