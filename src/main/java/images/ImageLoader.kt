package images

import app.audioprogress.AudioProgressItem
import app.audioprogress.ContentType
import podcast.PodcastEpisode

/** The player's item of a podcast episode (the reverse of mapping.ImageLoader.toPodcastEpisode). */
object ImageLoader {
    /**
     * The episode as a podcast item of the player: its id, stream, title and progress, [imageUrl]
     * (empty when null) as its picture and its podcast's title as subtitle.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun createAudioProgressItem(imageUrl: String?, episode: PodcastEpisode): AudioProgressItem = AudioProgressItem(
        id = episode.externalId.value,
        audioUrl = episode.audioUrl,
        imageUrl = imageUrl ?: "",
        title = episode.title,
        subtitle = episode.podcastTitle,
        progress = episode.progress,
        playbackItemType = ContentType.PODCAST,
        tracking = episode.tracking as List<String>?,
    )
}
