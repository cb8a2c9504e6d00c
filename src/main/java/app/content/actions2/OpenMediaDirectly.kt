package app.content.actions2

import app.entities.BadgeConstants
import app.media2.TopMedium

/**
 * Equality relies on images and topMedium comparing by their own equals.
 */
data class OpenMediaDirectly(
    val badge: BadgeConstants,
    val images: List<String>?,
    val topMedium: TopMedium?,
) : BookmarkAction
