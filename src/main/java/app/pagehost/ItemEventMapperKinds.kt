package app.pagehost

import app.content.actions.OpenAudio
import app.content.actions.OpenTeaser
import app.content.actions.OpenVerticalVideo
import app.content.actions.OpenVideo
import app.entities.AudioTeaser
import app.entities.NewsStoryTeaser
import app.entities.TeaserMetadata
import app.entities.TopNewsStoryTeaser
import app.entities.VideoTeaser
import app.home2.OpenEpisode
import app.media2.ExternalId
import app.media2.SophoraId
import app.time.ControlShape
import de.norrazo.functionality.common.entities.ImageAspectRatio
import podcast.PodcastEpisode

/*
 * The kinds of the merged ItemEventMapper (ItemEventMapper.java): 0, an episode opens with its
 * podcast's title and id (the audio tab's podcast rows); any other kind, a teaser opens as article,
 * video or audio (the bookmark rows of app/channel/ChannelSectionContent.java); their bodies as the
 * original holds them.
 */
/** Adapts a three-argument event to [listener]; called at most once per invoke. */
class ItemEventMapper(
    @JvmField val listener: Function1<Any?, Any?>,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        if (variant == 0) {
            listener.invoke(OpenEpisode(obj as PodcastEpisode, obj2 as String, obj3 as SophoraId))
            return Unit
        }
        // The first argument is the address handed to every action; the second is ignored.
        val url = obj as String
        when (val teaser = obj3 as TeaserMetadata) {
            is NewsStoryTeaser, is TopNewsStoryTeaser -> listener.invoke(OpenTeaser(url))
            is VideoTeaser -> {
                // Big 16:9, else the 16:9 variant with the highest ordinal, else none.
                val imageUrl = teaser.teaserImage?.imageVariants?.let {
                    it[ImageAspectRatio._16x9.big]
                        ?: it.keys.filterIsInstance<ImageAspectRatio._16x9>().maxByOrNull { size -> size.ordinal }?.let { size -> it[size] }
                }
                if (teaser.isVerticalVideo) {
                    listener.invoke(OpenVerticalVideo(ExternalId(teaser.externalId), teaser.sophoraId, imageUrl, url, teaser.title, teaser.tracking))
                } else {
                    listener.invoke(OpenVideo(imageUrl, url, teaser.title, tracking = teaser.tracking))
                }
            }
            // Every AudioTeaser opens through OpenAudio here; CallbackRouter kind 9 sends podcasts
            // to OpenEpisodeDetail.
            is AudioTeaser -> listener.invoke(
                OpenAudio(ExternalId(teaser.externalId), teaser.audioUrl, teaser.playerImageUrl, teaser.title, teaser.subtitle, teaser.duration, teaser.playbackItemType, teaser.tracking),
            )
            else -> {
                ControlShape.unreachable()
                return null
            }
        }
        return Unit
    }
}
