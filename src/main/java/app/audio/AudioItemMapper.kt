package app.audio

import app.audio.model.AudioNewsItem
import app.audioprogress.AudioProgressItem
import app.audioprogress.ContentType
import de.norrazo.functionality.common.entities.ImageAspectRatio

/** The feed's audio news items as the player queues them. */
object AudioItemMapper {
    /**
     * The player's item of a feed audio item, whose fields the feed state builder fills from the
     * commute playlist's items by their names: its id, stream, square image (empty without one),
     * title and author, with its progress; a news clip.
     */
    @JvmStatic
    fun toQueueItem(item: AudioNewsItem): AudioProgressItem = AudioProgressItem(
        item.guid,
        item.audioUrl,
        item.teaserImage.imageVariants[ImageAspectRatio._1x1.big] ?: "",
        item.title,
        item.author,
        item.progress,
        ContentType.NEWS,
        null,
    )
}
