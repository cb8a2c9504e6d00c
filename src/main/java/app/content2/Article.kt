/*
 * Holds an article's teaser text, badge, top medium and image list as bookmark details; every
 * field may be null.
 */
package app.content2

import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants
import app.media2.TopMedium
import de.norrazo.functionality.common.entities.TeaserImage as ImageExtract

data class Article(
	val topLine: String?,
	val description: String?,
	val badge: BadgeConstants?,
	val topMedium: TopMedium?,
	val images: List<ImageExtract>?,
) : BookmarkInput
