/*
 * Item event for a live stream; onEvent first looks for a playlist entry with the same audio URL.
 */
package app.home2

internal data class PlayLiveStream(
    val streamUrl: String,
    val streamTitle: String,
    val tracking: List<TrackingEvent?>?,
) : ItemEvent
