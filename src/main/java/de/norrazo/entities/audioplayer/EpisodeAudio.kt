package de.norrazo.entities.audioplayer

import de.norrazo.entities.general.AppResult
import de.norrazo.entities.podcast.EpisodeWithPodcastInfo
import de.norrazo.entities.story.AudioTrackingData
import de.norrazo.entities.story.PianoAudioTrackingData

/**
 * The player's info for a loaded podcast episode, under the given audio id; source names the screen
 * that started it, for tracking. The result keeps its kind (success, error, empty); a success
 * without an episode becomes empty.
 */
fun AppResult<EpisodeWithPodcastInfo?>.map(audioId: String, source: String): AppResult<AudioPlayerInfo> {
    fun info(item: EpisodeWithPodcastInfo) = AudioPlayerInfo(
        audioId = audioId,
        audioUrl = item.episode.audioUrl,
        teaserImageUrl = item.teaserImageUrl,
        topLine = item.topline,
        title = item.episode.title,
        trackingData = AudioTrackingData(
            sid = audioId,
            src = source,
            pianoTrackingData = PianoAudioTrackingData(
                title = item.episode.title,
                duration = item.episode.duration,
                contentId = item.sophoraId,
                pageSrc = source,
                podcastTopline = item.topline,
            )
        )
    )
    return when (this) {
        is AppResult.Success -> latestValue?.let { AppResult.Success(info(it)) } ?: AppResult.Empty()
        is AppResult.Error -> AppResult.Error(latestValue?.let(::info), errorMessage, errorType)
        is AppResult.Empty -> AppResult.Empty(latestValue?.let(::info))
    }
}
