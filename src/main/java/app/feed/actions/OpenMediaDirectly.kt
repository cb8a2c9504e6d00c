/*
 * Content action with optional badge, image list and top medium, all nullable so any may be
 * absent.
 */
package app.feed.actions

import app.media2.TopMedium
import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants

data class OpenMediaDirectly(
    val badge: BadgeConstants?,
    val images: List<Any>?,
    val topMedium: TopMedium?
) : ContentAction
