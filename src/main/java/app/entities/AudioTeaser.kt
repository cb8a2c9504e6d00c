/*
 * Immutable teaser records describe an audio item: its identifiers, title, date, share link,
 * image, audio URL, duration, tracking entries, content type and a progress flag. The properties
 * marked override satisfy TeaserMetadata, so code written against that interface can read the
 * shared fields without knowing the concrete teaser type.
 */
package app.entities

import app.audioprogress.ContentType
import app.media2.ExternalId
import app.media2.SophoraId
import de.norrazo.functionality.common.entities.TeaserImage
import java.util.Date

/**
 * Only tags, breakingNews, regionIds, regionId and isBookmarked have defaults, and isBookmarked
 * starts as true unless a caller passes false; every other property must be supplied.
 */
data class AudioTeaser
constructor
(
	val sophoraId: SophoraId,
	override val externalId: String,
	val title: String?,
	override val date: Date?,
	override val tags: List<Any>? = null,
	override val breakingNews: Boolean? = null,
	override val regionIds: List<Any> = emptyList(),
	override val regionId: Int? = null,
	override val shareUrl: String?,
	override val isBookmarked: Boolean = true,
	val teaserImage: TeaserImage?,
	val audioUrl: String,
	val duration: Int,
	val subtitle: String?,
	val description: String?,
	val tracking: List<Any>?,
	val playbackItemType: ContentType,
	val playerImageUrl: String?,
	val hasProgress: Boolean,
) : TeaserMetadata
{
	// The hand-written string names every constructor property in declaration order, while equals,
	// hashCode and copy stay generated from those same properties.
	override fun toString(): String =
		"AudioTeaser(" +
			"sophoraId=$sophoraId, " +
			"externalId=$externalId, " +
			"title=$title, " +
			"date=$date, " +
			"tags=$tags, " +
			"breakingNews=$breakingNews, " +
			"regionIds=$regionIds, " +
			"regionId=$regionId, " +
			"shareUrl=$shareUrl, " +
			"isBookmarked=$isBookmarked, " +
			"teaserImage=$teaserImage, " +
			"audioUrl=$audioUrl, " +
			"duration=$duration, " +
			"subtitle=$subtitle, " +
			"description=$description, " +
			"tracking=$tracking, " +
			"playbackItemType=$playbackItemType, " +
			"playerImageUrl=$playerImageUrl, " +
			"hasProgress=$hasProgress" +
			")"
}
