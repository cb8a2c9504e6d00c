package episode

import app.audioprogress.PlaybackProgress
import audio.model.Episode
import podcast.PodcastEpisode

/** The audio tab's podcast episodes from the podcasts that the API gives. */
object EpisodeMapper {
    /**
     * The episode with its stored [progress]; without one, at 0 of its duration (the API gives
     * the duration in seconds as text; text that is no number counts as 0).
     */
    @JvmStatic
    fun toPodcastEpisode(episode: Episode, progress: PlaybackProgress?): PodcastEpisode = PodcastEpisode(
        externalId = episode.externalId,
        title = episode.title,
        audioUrl = episode.audioUrl,
        teaserImage = episode.teaserImage,
        description = episode.description,
        progress = progress ?: PlaybackProgress(episode.duration.toIntOrNull() ?: 0, 0),
        date = episode.date,
        tracking = episode.tracking,
        isBookmarked = episode.isBookmarked,
    )
}
