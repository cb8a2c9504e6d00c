/*
 * Search action that carries a badge, an optional untyped image list and an optional top medium.
 */
package app.events.video

import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants
import app.media2.TopMedium

data class OpenMediaDirectly(val badge: BadgeConstants, val images: List<*>?, val topMedium: TopMedium?) : SearchAction
