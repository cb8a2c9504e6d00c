package com.google.android.gms.internal.measurement

import de.norrazo.functionality.common.data.model.ApiTeaserImage
import de.norrazo.functionality.common.entities.TeaserImage

/** The teaser-image mapping under the name that the callers use. */
object c4_2 {
    /**
     * The app's teaser image of an API teaser image: one URL per variant that the API gives, keyed
     * by the API's variant name.
     */
    @JvmStatic
    fun T(image: ApiTeaserImage): TeaserImage {
        val v = image.imageVariants
        val variants = if (v == null) emptyMap() else listOf(
            "original" to v.imageOriginal, "16x9-big" to v.image16x9big, "16x9-small" to v.image16x9small,
            "16x9-1280" to v.image16x9Fallback, "1x1-big" to v.image1x1big, "1x1-small" to v.image1x1small,
            "1x1-640" to v.image1x1Fallback, "9x16" to v.image9x16, "16x7" to v.image16x7,
        ).mapNotNull { (name, url) -> url?.let { name to it } }.toMap()
        return TeaserImage(image.title, image.copyright, image.alttext, variants)
    }
}
