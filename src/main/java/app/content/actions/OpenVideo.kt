/*
 * Player action that opens a video; isLive defaults to false.
 */
package app.content.actions

import app.playback.TrackingData

internal data class OpenVideo(
  val imageUrl: String?,
  val videoUrl: String,
  val title: String?,
  val isLive: Boolean = false,
  val tracking: List<TrackingData>?,
) : PlayerAction
