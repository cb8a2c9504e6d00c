/*
 * Article action for opening media directly with a teaser image. The badge is required, and the
 * other three properties may be null.
 */
package app.feed.actions

import de.norrazo.functionality.common.entities.TeaserImage
import app.media2.TopMedium
import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants

data class OpenMediaDirectlyWithTeaser(
    val teaserImage: TeaserImage?,
    val images: List<Any>?,
    val badge: BadgeConstants,
    val topMedium: TopMedium?
) : ArticleAction {
    /**
     * Folds badge, images, topMedium and teaserImage with multiplier 31, nulls counting as 0. With
     * all three optionals null, the result is badge.hashCode() * 29791. Equality still comes from
     * the data class over all four properties.
     */
    override fun hashCode(): Int {
        var result = badge.hashCode()
        result = result * 31 + (images?.hashCode() ?: 0)
        result = result * 31 + (topMedium?.hashCode() ?: 0)
        result = result * 31 + (teaserImage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "OpenMediaDirectly(badge=$badge, images=$images, topMedium=$topMedium, teaserImage=$teaserImage)"
}
