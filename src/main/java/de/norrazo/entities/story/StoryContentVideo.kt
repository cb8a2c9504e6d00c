/*
 * Holds one video block of a story: optional metadata and preview image, plus its playable
 * streams.
 */
package de.norrazo.entities.story

import de.norrazo.entities.video.VideoTrackingData

/**
 * Because videoId is private, outside code cannot read it, yet it still counts in equals, hashCode
 * and copy.
 */
data class StoryContentVideo(
    private val videoId: String?,
    val title: String?,
    val altText: String?,
    val shareUrl: String?,
    val image: StoryContentImage?,
    val streams: List<VideoStream>,
    val videoTrackingData: VideoTrackingData?,
) : StoryContent()
