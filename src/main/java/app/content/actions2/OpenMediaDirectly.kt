/*
 * Bookmarkable action pairing a badge with optional image URLs and an optional top medium.
 */
package app.content.actions2

import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants
import app.media2.TopMedium

data class OpenMediaDirectly(
    val badge: BadgeConstants,
    val images: List<String>?,
    val topMedium: TopMedium?,
) : BookmarkAction
