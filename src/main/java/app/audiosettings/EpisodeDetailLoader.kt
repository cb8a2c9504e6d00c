/*
 * Builds an EpisodeDetailItem from the view model's route plus the caller's progress, player
 * state, bookmark flag and pending link warning. When no stored progress is passed in, it makes a
 * fresh progress entry from the route's episode fields, so the result always has a progress item.
 * The class is called like a function through its invoke operator.
 */
package app.audiosettings

import app.audioprogress.AudioProgressItem
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import app.playback3.PlaybackStatus as PlaybackState
import app.playback3.Playing
import app.media2.SophoraId
import de.norrazo.ui.audio.tabs.podcasts.detail.episodedetail.EpisodeDetailViewModel
import java.util.Date

class EpisodeDetailLoader(
    private val viewModel: EpisodeDetailViewModel,
) {
    suspend operator fun invoke(
        progress: AudioProgressItem?,
        playerState: PlaybackState,
        isBookmarked: Boolean,
        externalLinkWarningUrl: String?,
    ): EpisodeDetailItem {
        val route = viewModel.route
        // Falls back to the teaser image when the route has no player image, and the same value
        // feeds both the fresh progress item and playerImageUrl.
        val playerImageUrl = route.playerImageUrl ?: route.teaserImageUrl
        // Example: a route duration of 125500 ms becomes 125 as the first PlaybackProgress value,
        // because integer division drops the fraction, with 0 as the second value.
        val resolvedProgress =
            progress ?: AudioProgressItem(
                id = route.episodeId,
                audioUrl = route.episodeUrl,
                imageUrl = playerImageUrl,
                title = route.episodeTitle,
                subtitle = null,
                // The route carries the duration in milliseconds, the progress in seconds.
                progress = PlaybackProgress((route.duration / 1000).toInt(), 0),
                playbackItemType = ContentType.PODCAST,
                tracking = route.tracking as List<String>?,
            )

        // isPlaying is true only when the player is in the Playing state for this same episode id.
        // hasProgress is true only for a positive current position. publicationDate is read as
        // epoch milliseconds, and a null stays null.
        return EpisodeDetailItem(
            id = route.episodeId,
            podcastTitle = route.podcastTitle,
            podcastSophoraId = SophoraId(route.podcastSophoraId),
            episodeTitle = route.episodeTitle,
            publicationDate = route.publicationDate?.let { Date(it.toLong()) },
            audioUrl = route.episodeUrl,
            teaserImageUrl = route.teaserImageUrl,
            playerImageUrl = playerImageUrl,
            description = route.description,
            isPlaying = playerState is Playing && playerState.playbackInfo.id == route.episodeId,
            progressItem = resolvedProgress,
            isBookmarked = isBookmarked,
            hasProgress = resolvedProgress.progress.currentPosition > 0,
            externalLinkWarningUrl = externalLinkWarningUrl,
        )
    }
}
