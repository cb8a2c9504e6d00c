/*
 * Holds everything the episode detail screen shows for one podcast episode as an immutable
 * AudioItem, built by EpisodeDetailLoader from the route and the current playback state.
 */
package app.audiosettings

import app.audioprogress.AudioProgressItem
import app.model.AudioId
import app.media2.SophoraId
import java.util.Date

/**
 * A non-null externalLinkWarningUrl is what makes EpisodeDetailScreen show its leave-app dialog.
 */
data class EpisodeDetailItem(
    val id: AudioId,
    val podcastTitle: String,
    val podcastSophoraId: SophoraId,
    val episodeTitle: String,
    val publicationDate: Date?,
    val audioUrl: String,
    val teaserImageUrl: String,
    val playerImageUrl: String,
    val description: String?,
    val isPlaying: Boolean,
    val progressItem: AudioProgressItem,
    val isBookmarked: Boolean,
    val hasProgress: Boolean,
    val externalLinkWarningUrl: String?,
) : AudioItem {
    /**
     * Replaces the data-class default; it lists every property, but the text begins with "Data("
     * rather than the class name.
     */
    override fun toString(): String =
        "Data(id=$id, podcastTitle=$podcastTitle, podcastSophoraId=$podcastSophoraId, episodeTitle=$episodeTitle, " +
            "publicationDate=$publicationDate, audioUrl=$audioUrl, teaserImageUrl=$teaserImageUrl, " +
            "playerImageUrl=$playerImageUrl, description=$description, isPlaying=$isPlaying, " +
            "progressItem=$progressItem, isBookmarked=$isBookmarked, hasProgress=$hasProgress, " +
            "externalLinkWarningUrl=$externalLinkWarningUrl)"
}
