package com.google.android.gms.internal.measurement

import de.norrazo.functionality.common.data.model.ApiTeaserImage
import kotlin.coroutines.CoroutineContext
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.TeaserImage

/** The teaser-image mapping under the name that the callers use. */
object c4_2 {
    /**
     * The app's teaser image of an API teaser image: one URL per variant that the API gives, keyed
     * by its aspect ratio and size (the API's 1280 and 640 fallbacks have no key of their own).
     */
    @JvmStatic
    fun T(image: ApiTeaserImage): TeaserImage {
        val v = image.imageVariants
        val variants = if (v == null) emptyMap() else listOf(
            ImageAspectRatio.Original to v.imageOriginal, ImageAspectRatio._16x9.big to v.image16x9big,
            ImageAspectRatio._16x9.small to v.image16x9small, ImageAspectRatio._1x1.big to v.image1x1big,
            ImageAspectRatio._1x1.small to v.image1x1small, ImageAspectRatio._9x16 to v.image9x16,
            ImageAspectRatio._16x7 to v.image16x7,
        ).mapNotNull { (name, url) -> url?.let { name to it } }.toMap()
        return TeaserImage(image.title, image.copyright, image.alttext, variants)
    }

    /** The two contexts joined, the second's elements replacing the first's of the same key. */
    @JvmStatic
    fun P(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other
}
