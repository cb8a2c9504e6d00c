/*
 * Holds one video block of an article: its two ids, optional text fields, teaser image, streams
 * and tracking list. As a data class it compares and copies by all eleven fields.
 */
package gallery

import app.media2.ExternalId
import app.media2.SophoraId
import de.norrazo.functionality.common.entities.Streams
import de.norrazo.functionality.common.entities.TeaserImage

data class Video(
  val sophoraId: SophoraId,
  val externalId: ExternalId,
  val title: String?,
  val date: String?,
  val teaserImage: TeaserImage?,
  val streams: Streams,
  val copyright: String?,
  val subline: String?,
  val altText: String?,
  val tracking: List<Any>?,
  val duration: String?,
) : ArticleBlock
