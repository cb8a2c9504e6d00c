/*
 * Show data with an id, title, video streams, live flag, teaser image, date, start and end values,
 * headlines and tracking data.
 */
package de.norrazo.entities

import de.norrazo.entities.story.StoryImage
import de.norrazo.entities.story.VideoStream
import de.norrazo.entities.video.VideoTrackingData
import java.util.Date

/**
 * Only id, videoStreams and isLiveStream are non-null; every other field may be null.
 */
data class Show(
    val id: String,
    val title: String?,
    val videoStreams: List<VideoStream>,
    val isLiveStream: Boolean,
    val teaserImage: StoryImage?,
    val date: Date?,
    val start: Long?,
    val end: Long?,
    val newsHeadlines: List<String>?,
    val videoTrackingData: VideoTrackingData?
)
