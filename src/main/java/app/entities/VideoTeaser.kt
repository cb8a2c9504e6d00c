package app.entities

import de.norrazo.functionality.common.entities.Streams
import de.norrazo.functionality.common.entities.TeaserImage
import app.media2.MediaKind as ContentType
import de.norrazo.functionality.common.entities.TrackingType as TrackingMeta
import app.media2.ExternalId
import app.media2.SophoraId
import java.util.Date

/**
 * Represents the metadata for a video teaser, containing information required for display
 *
 * @property sophoraId The unique Sophora ID of the teaser.
 * @property externalId The unique identifier of the teaser.
 * @property title The title of the teaser.
 * @property date The date of the teaser.
 * @property tags The tags associated with the teaser.
 * @property breakingNews Indicates if the teaser is related to breaking news. Null if not available.
 * @property regionIds The regions associated with the teaser.
 * @property regionId The single region of the teaser; always null for video teasers.
 * @property shareUrl The URL for sharing the teaser.
 * @property isBookmarked Indicates if the teaser is bookmarked.
 * @property teaserImage The image associated with the teaser.
 * @property streams The streams associated with the teaser.
 * @property duration The duration of the video in the teaser.
 * @property altText The alternative text for the teaser's image.
 * @property tracking The tracking information for the teaser.
 */
data class VideoTeaser(
  val sophoraId: SophoraId,
  override val externalId: String,
  val title: String?,
  override val date: Date?,
  override val tags: List<Any>?,
  override val breakingNews: Boolean?,
  override val regionIds: List<Any>,
  override val regionId: Int? = null,
  override val shareUrl: String?,
  override val isBookmarked: Boolean,
  val teaserImage: TeaserImage?,
  val streams: Streams,
  val duration: String?,
  val copyright: String?,
  val altText: String?,
  val tracking: List<TrackingMeta>?,
  val contentType: ContentType?,
  val isVerticalVideo: Boolean,
) : TeaserMetadata
