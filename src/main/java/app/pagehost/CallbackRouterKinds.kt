package app.pagehost

import app.home2.ItemEvent
import app.home2.PlayEpisodeFromLastListened
import app.home2.PlayPodcast
import app.home2.ProcessPlaybackEvent
import app.audioprogress.ContentType
import app.content.actions.OpenAudio
import app.content.actions.OpenEpisodeDetail
import app.content.actions.ResetProgress
import app.entities.AudioTeaser
import app.media2.ExternalId
import app.podcast.ProgressEvent
import app.settings5.OnUrlClick
import de.norrazo.functionality.common.entities.ImageAspectRatio
import app.playback.TrackingData
import images.ImageLoader
import podcast.Podcast
import podcast.PodcastEpisode

/*
 * The kinds of the merged CallbackRouter (CallbackRouter.java) that the audio tab constructs:
 * 0 (app.home2.HomeScreen) and the playback kinds its rows send through (1 an item's playback
 * event, 2 a podcast's play button, 3 a last-listened episode), their bodies as the original holds
 * them; the bookmark rows' kind 9 (an audio teaser opens) and 10 (an audio's progress resets), and
 * 15 (a link of the settings' privacy text). Its other kinds up to 20 belong to the settings, channel and article screens and read
 * names no file declares; as in the original, every kind not listed forwards a ProgressEvent.
 */
/** Routes one event argument to [callback]; the [variant] picks the cast and the wrapper. */
@Suppress("UNCHECKED_CAST")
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
            9 -> {
                val teaser = obj as AudioTeaser
                // Podcast episodes open their page with a wide teaser image; every other type opens
                // the player directly.
                if (teaser.playbackItemType == ContentType.PODCAST) {
                    val imageUrl = teaser.teaserImage?.imageVariants?.let {
                        it[ImageAspectRatio._16x9.big]
                            ?: it.keys.filterIsInstance<ImageAspectRatio._16x9>().maxByOrNull { size -> size.ordinal }?.let { size -> it[size] }
                    }
                    callback!!.invoke(
                        OpenEpisodeDetail(
                            ExternalId(teaser.externalId), teaser.audioUrl, imageUrl, teaser.title, teaser.subtitle, teaser.sophoraId,
                            teaser.description, teaser.duration, teaser.date?.time, teaser.playerImageUrl, teaser.tracking as List<TrackingData>?,
                        ),
                    )
                } else {
                    callback!!.invoke(
                        OpenAudio(ExternalId(teaser.externalId), teaser.audioUrl, teaser.playerImageUrl, teaser.title, teaser.subtitle, teaser.duration, teaser.playbackItemType, teaser.tracking),
                    )
                }
            }
            // The bookmark rows' reset of an audio's progress, by its id.
            10 -> callback!!.invoke(ResetProgress(obj as String))
            15 -> callback!!.invoke(OnUrlClick(obj as String))
            // Only the ProgressEvent kinds check for a null callback.
            else -> callback?.invoke(obj as ProgressEvent)
        }
        return Unit
    }
}
