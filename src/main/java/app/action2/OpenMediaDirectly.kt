/*
 * Action to open media directly, with a required badge and optional images and top medium.
 */
package app.action2

import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants
import app.media2.TopMedium

data class OpenMediaDirectly(
    val badge: BadgeConstants,
    val images: List<*>?,
    val topMedium: TopMedium?
) : Action
