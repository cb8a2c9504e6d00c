/*
 * Immutable teaser records describe a lead story. Beyond the common news fields they carry a
 * first-frame image, an optional Crop, an optional VideoTeaser, a comments URL with its
 * ArticleFlag value under the alias ArticleFlagRef, and tracking entries. The properties marked
 * override make it usable wherever TeaserMetadata is expected.
 */
package app.entities

import app.resource.ArticleFlag as ArticleFlagRef
import app.media2.ExternalId
import app.media2.SophoraId
import app.media2.TopMedium
import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants
import de.norrazo.functionality.common.entities.TeaserImage
import java.util.Date

/**
 * Unlike NewsStoryTeaser, this type has no defaults except regionId. Its images and content lists
 * are non-null and must be passed explicitly, even if they are empty.
 */
data class TopNewsStoryTeaser
constructor(
	val sophoraId: SophoraId,
	override val externalId: String,
	val title: String,
	override val date: Date?,
	override val tags: List<Any>?,
	override val breakingNews: Boolean?,
	val recommendedArticles: List<Any>?,
	override val regionIds: List<Any>,
	override val regionId: Int? = null,
	override val shareUrl: String?,
	override val isBookmarked: Boolean,
	val teaserImage: TeaserImage?,
	val topLine: String?,
	val description: String?,
	val badge: BadgeConstants?,
	val topMedium: TopMedium?,
	val images: List<Any>,
	val firstFrame: TeaserImage?,
	val crop: Crop?,
	val teaserVideo: VideoTeaser?,
	val detailUrl: String,
	val commentsDataUrl: String?,
	val comments: ArticleFlagRef?,
	val content: List<Any>,
	val tracking: List<Any>?,
) : TeaserMetadata
{
	// Nested crop and teaserVideo values are printed through their own toString, and every one of
	// the twenty-five properties appears in declaration order.
	override fun toString(): String =
		"TopNewsStoryTeaser(" +
			"sophoraId=$sophoraId, " +
			"externalId=$externalId, " +
			"title=$title, " +
			"date=$date, " +
			"tags=$tags, " +
			"breakingNews=$breakingNews, " +
			"recommendedArticles=$recommendedArticles, " +
			"regionIds=$regionIds, " +
			"regionId=$regionId, " +
			"shareUrl=$shareUrl, " +
			"isBookmarked=$isBookmarked, " +
			"teaserImage=$teaserImage, " +
			"topLine=$topLine, " +
			"description=$description, " +
			"badge=$badge, " +
			"topMedium=$topMedium, " +
			"images=$images, " +
			"firstFrame=$firstFrame, " +
			"crop=$crop, " +
			"teaserVideo=$teaserVideo, " +
			"detailUrl=$detailUrl, " +
			"commentsDataUrl=$commentsDataUrl, " +
			"comments=$comments, " +
			"content=$content, " +
			"tracking=$tracking" +
			")"
}
