/*
 * Carries badge, images and top medium; NavigationViewModel acts on it only when badge is
 * non-null.
 */
package app.content.actions

import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants
import app.media2.TopMedium

data class OpenMediaDirectly(
    val badge: BadgeConstants?,
    val images: List<*>?,
    val topMedium: TopMedium?,
) : PlayerAction
