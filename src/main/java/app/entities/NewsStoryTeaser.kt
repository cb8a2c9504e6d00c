/*
 * Immutable teaser records describe a news story: its identifiers, title, top line, description,
 * image, badge, images, top medium and the URL of its detail page. The overridden properties
 * fulfil TeaserMetadata, so shared fields such as date, tags and region data are readable through
 * that interface alongside the other teaser types.
 */
package app.entities

import app.media2.ExternalId
import app.media2.SophoraId
import app.media2.TopMedium
import de.norrazo.functionality.teaser.entities.Badge as BadgeConstants
import de.norrazo.functionality.common.entities.TeaserImage
import java.util.Date

/**
 * The badge type is imported under the alias BadgeConstants, and title and detailUrl are the only
 * non-null strings here.
 */
data class NewsStoryTeaser
/**
 * Omitting teaserSize gives LARGE, omitting recommendedArticles or content gives null, and
 * omitting regionId gives null.
 */
constructor(
	val sophoraId: SophoraId,
	override val externalId: String,
	val title: String,
	override val date: Date?,
	override val tags: List<Any>?,
	override val breakingNews: Boolean?,
	val recommendedArticles: List<Any>? = null,
	override val regionIds: List<Any>,
	override val regionId: Int? = null,
	override val shareUrl: String?,
	override val isBookmarked: Boolean,
	val teaserImage: TeaserImage?,
	val content: List<Any>? = null,
	val topLine: String?,
	val description: String?,
	val teaserSize: TeaserSize = TeaserSize.LARGE,
	val detailUrl: String,
	val badge: BadgeConstants?,
	val images: List<Any>?,
	val topMedium: TopMedium?
) : TeaserMetadata
{
	// The output lists all twenty constructor properties in declaration order, so a new property
	// must be added here by hand.
	override fun toString(): String =
		"NewsStoryTeaser(" +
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
			"content=$content, " +
			"topLine=$topLine, " +
			"description=$description, " +
			"teaserSize=$teaserSize, " +
			"detailUrl=$detailUrl, " +
			"badge=$badge, " +
			"images=$images, " +
			"topMedium=$topMedium" +
	")"
}
