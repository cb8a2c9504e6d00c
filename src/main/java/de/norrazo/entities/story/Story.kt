/*
 * Holds one story's data as an immutable value with two derived properties: videoUrl is computed
 * once at construction from the first video stream, while canBeFavorized is re-evaluated on every
 * read. Through Diffable, stories are matched by id and compared by data-class equality.
 */
package de.norrazo.entities.story

import de.norrazo.entities.chart.Chart
import de.norrazo.entities.general.Diffable
import de.norrazo.entities.story.scenes.Cropping
import de.norrazo.entities.video.VideoTrackingData
import java.util.Date

data class Story(
    val id: String?,
    val type: StoryType,
    val title: String?,
    val topline: String?,
    val videoStreams: List<VideoStream>,
    val detailsUrl: String?,
    val shareURL: String?,
    val detailsweb: String?,
    val firstSentence: String?,
    val items: List<StoryContent>?,
    val images: List<StoryImage>?,
    val teaserImage: StoryImage?,
    val firstFrameImage: StoryImage?,
    val nextStoryDetailUrl: String?,
    val breakingNews: Boolean?,
    val updateCheckUrl: String?,
    val cropping: Cropping,

    /** Story publish date. */
    val date: Date?,

    val tracking: TrackingData?,
    val videoTrackingData: VideoTrackingData?,
    val charts: List<Chart>?,
    val isPersonalized: Boolean
) : Diffable<Story> {
    enum class StoryType {
        STORY,
        WEBVIEW,
        LANDSCAPE_VIDEO,
        PORTRAIT_VIDEO,
        EMPTY_STORY,
        UNKNOWN,
        VIDEO,
        ARTICLE,
        OPEN_SETTINGS_SCREEN,
    }

    /**
     * URL of the first video stream, which may be a HLS or h264 stream; null if there is none.
     */
    val videoUrl =
        when (val theVideo = videoStreams.firstOrNull()) {
            is HLSStream -> theVideo.url
            is H264Stream -> theVideo.url
            // An empty videoStreams list yields null here.
            null -> null
        }

    /**
     * True when either URL has non-whitespace text; for example, a blank detailsUrl with a null
     * detailsweb gives false.
     */
    val canBeFavorized get() = !detailsUrl.isNullOrBlank() || !detailsweb.isNullOrBlank()

    /**
     * Two stories that both have a null id count as the same item.
     */
    override fun areItemsTheSame(other: Story) = other.id == this.id
    /**
     * Equality covers constructor fields only, so videoUrl is excluded, though it follows from
     * videoStreams anyway.
     */
    override fun areContentsTheSame(other: Story) = this == other
}
