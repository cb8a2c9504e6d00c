package app.pagehost

import app.home2.ItemEvent
import app.home2.PlayEpisodeFromLastListened
import app.home2.PlayPodcast
import app.home2.ProcessPlaybackEvent
import app.podcast.ProgressEvent
import de.norrazo.functionality.common.entities.ImageAspectRatio
import images.ImageLoader
import podcast.Podcast
import podcast.PodcastEpisode

/*
 * The kinds of the merged CallbackRouter (CallbackRouter.java) that the audio tab constructs:
 * 0 (app.home2.HomeScreen) and the playback kinds its rows send through (1 an item's playback
 * event, 2 a podcast's play button, 3 a last-listened episode), their bodies as the original holds
 * them. Its kinds 4 to 20 belong to the settings, channel and article screens and read names no
 * file declares; as in the original, every kind not listed forwards a ProgressEvent.
 */
/** Routes one event argument to [callback]; the [variant] picks the cast and the wrapper. */
class CallbackRouter(
    @JvmField val callback: Function1<Any?, Any?>?,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (variant) {
            1 -> callback!!.invoke(ProcessPlaybackEvent(obj as ItemEvent))
            2 -> {
                val podcast = obj as Podcast
                val episode = podcast.episodes.first()
                // The small square variant, else the square variant with the highest ordinal.
                val variants = podcast.teaserImage?.imageVariants
                val imageUrl = variants?.let {
                    it[ImageAspectRatio._1x1.small]
                        ?: it.keys.filterIsInstance<ImageAspectRatio._1x1>().maxByOrNull { size -> size.ordinal }?.let { size -> it[size] }
                }
                callback!!.invoke(ProcessPlaybackEvent(PlayPodcast(ImageLoader.createAudioProgressItem(imageUrl, episode), podcast.sophoraId)))
            }
            3 -> callback!!.invoke(PlayEpisodeFromLastListened(obj as PodcastEpisode))
            // Only the ProgressEvent kinds check for a null callback.
            else -> callback?.invoke(obj as ProgressEvent)
        }
        return Unit
    }
}
