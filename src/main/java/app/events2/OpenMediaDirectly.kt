/*
 * Article event for opening media directly, keyed by a badge; images and top medium are optional
 * and default to null.
 */
package app.events2

import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants
import de.norrazo.functionality.common.entities.TeaserImage as Image
import app.media2.TopMedium

data class OpenMediaDirectly(
    val badge: BadgeConstants,
    val images: List<Image>? = null,
    val topMedium: TopMedium? = null,
) : ArticleEvent
