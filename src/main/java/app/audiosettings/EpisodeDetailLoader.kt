package app.audiosettings

import app.audioprogress.AudioProgressItem
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import app.playback.PlaybackState
import app.playback3.Playing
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
        // Falls back to the teaser image when the route has no player image. The fallback also
        // becomes the progress item's logo.
        val playerImageUrl = route.playerImageUrl ?: route.teaserImageUrl
        val resolvedProgress =
            progress ?: AudioProgressItem(
                audioId = route.episodeId,
                url = route.episodeUrl,
                logoUrl = playerImageUrl,
                title = route.episodeTitle,
                subtitle = null,
                progress = PlaybackProgress(duration = route.duration.toInt(), currentPosition = 0),
                type = ContentType.PODCAST,
                trackingInfo = route.tracking,
            )

        return EpisodeDetailItem(
            id = route.episodeId,
            podcastTitle = route.podcastTitle,
            podcastSophoraId = route.podcastSophoraId,
            episodeTitle = route.episodeTitle,
            publicationDate = route.publicationDate?.let { Date(it.toLong()) },
            audioUrl = route.episodeUrl,
            teaserImageUrl = route.teaserImageUrl,
            playerImageUrl = playerImageUrl,
            description = route.description,
            isPlaying = playerState is Playing && playerState.playbackInfo.audioId == route.episodeId,
            progressItem = resolvedProgress,
            isBookmarked = isBookmarked,
            hasProgress = resolvedProgress.progress.currentPosition > 0,
            externalLinkWarningUrl = externalLinkWarningUrl,
        )
    }
}
