/*
 * Lists each navigation destination as a sealed hierarchy, so handlers can branch on it
 * exhaustively. Destinations that need input carry it, such as a URL, images or video data.
 * VideoPlayer builds its VideoData from a story, a show or a story content video.
 * getScreenForStory maps a story's type to the screen that opens it.
 */
package de.norrazo.entities.navigation

import de.norrazo.entities.Show
import de.norrazo.entities.story.Story
import de.norrazo.entities.story.StoryContentImage
import de.norrazo.entities.story.StoryContentVideo
import de.norrazo.entities.video.VideoData

sealed class Screen {

    /**
     * The position is optional, and the no-argument constructor passes null.
     */
    data class StartPage(val position: Int?) : Screen() {

        constructor() : this(null)
    }

    object FromOnBoardingToStartPageAction : Screen()
    class AllNews(val targetNewsId: String?) : Screen()
    object Search : Screen()
    object MyArea : Screen()
    object MyRegionSelection : Screen()
    object LocationSelection : Screen()
    object Settings : Screen()

    object Imprint : Screen()
    object Privacy : Screen()
    object MachineLearningInfo : Screen()
    object Contact : Screen()
    object Shows : Screen()
    object Favorites : Screen()

    class ImageGallery(val images: List<StoryContentImage>) : Screen()
    /**
     * Both the URL and the id may be null; the story constructor copies them from detailsUrl and
     * id.
     */
    class StoryDetail(val url: String?, val id: String?) : Screen() {
        constructor(story: Story) : this(
            url = story.detailsUrl,
            id = story.id
        )
    }

    /**
     * isPip and playFromStart default to false; as a data class, two players compare equal when
     * their data and flags match.
     */
    data class VideoPlayer(
        val videoData: VideoData,
        val isPip: Boolean = false,
        val playFromStart: Boolean = false
    ) : Screen() {
        /**
         * A story video is never live, has no start or end, and keeps both flags false.
         */
        constructor(story: Story) : this(
            VideoData(
                streams = story.videoStreams, isLive = false, start = null, end = null,
                shareUrl = story.shareURL,
                videoTrackingData = story.videoTrackingData
            )
        )

        /**
         * A show supplies its live state and its start and end times but no share URL.
         */
        constructor(show: Show, isPip: Boolean = false, playFromStart: Boolean) : this(
            VideoData(
                streams = show.videoStreams,
                isLive = show.isLiveStream,
                start = show.start,
                end = show.end, shareUrl = null,
                videoTrackingData = show.videoTrackingData
            ),
            isPip = isPip,
            playFromStart = playFromStart
        )

        /** Constructor for StoryContentVideo **/
        constructor(storyContentVideo: StoryContentVideo, isPip: Boolean = false) : this(
            VideoData(
                streams = storyContentVideo.streams, isLive = false, start = null, end = null,
                shareUrl = storyContentVideo.shareUrl,
                videoTrackingData = storyContentVideo.videoTrackingData
            ),
            isPip = isPip
        )
    }

    class Webview(val url: String) : Screen()

    class StoryWebView(val detailsUrl: String?,
                       val url: String?,
                       val isDarkModeSupported: Boolean) : Screen()

    class Email(val toAddress: String?, val subject: String?, val text: String?) : Screen()

    class ExternalBrowser(val url: String) : Screen()

    object AppStore : Screen()
    class ShareLink(val title: String?, val link: String?) : Screen()

    object Onboarding : Screen()

    object AllPodcasts : Screen()
    object AudioPlayer: Screen()
    object CommutePlaylist : Screen()

    companion object {
        /**
         * The when has no else branch, so each StoryType must be listed here; only EMPTY_STORY
         * yields null.
         */
        fun getScreenForStory(story: Story): Screen? {
            return when (story.type) {
                Story.StoryType.STORY -> StoryDetail(story)
                Story.StoryType.ARTICLE -> StoryDetail(story)
                // Webview stories pass detailsweb as the page URL and always enable dark mode
                // support.
                Story.StoryType.WEBVIEW -> StoryWebView(story.detailsUrl, story.detailsweb, isDarkModeSupported = true)
                // All three video types open the same player from the story's streams.
                Story.StoryType.LANDSCAPE_VIDEO -> VideoPlayer(story)
                Story.StoryType.PORTRAIT_VIDEO -> VideoPlayer(story)
                Story.StoryType.VIDEO -> VideoPlayer(story)
                Story.StoryType.EMPTY_STORY -> null
                Story.StoryType.UNKNOWN -> StoryDetail(story)
                // This type opens settings rather than any story view.
                Story.StoryType.OPEN_SETTINGS_SCREEN -> Settings
            }
        }
    }
}
