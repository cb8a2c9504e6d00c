package app.events2

import app.entities.BadgeConstants
import app.media2.TopMedium

/**
 * Both media fields default to null; only the badge is required.
 */
data class OpenMediaDirectly(
    val badge: BadgeConstants,
    val images: List<Image>? = null,
    val topMedium: TopMedium? = null,
) : ArticleEvent
