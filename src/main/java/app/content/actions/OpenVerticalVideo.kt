/*
 * Player action carrying the ids, URLs, title and tracking needed to open a vertical video.
 */
package app.content.actions

import app.playback.TrackingData

import app.media2.ExternalId
import app.media2.SophoraId

internal data class OpenVerticalVideo(
  val externalId: ExternalId,
  val sophoraId: SophoraId,
  val imageUrl: String?,
  val videoUrl: String,
  val title: String?,
  val tracking: List<TrackingData>?,
) : PlayerAction
