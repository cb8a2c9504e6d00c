/*
 * A StoryAction whose three fields are all nullable, so any combination, including all null, can
 * be constructed.
 */
package app.home3

import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants
import app.media2.TopMedium

data class OpenMediaDirectly(
    val badge: BadgeConstants?,
    val images: List<Any>?,
    val topMedium: TopMedium?,
) : StoryAction
