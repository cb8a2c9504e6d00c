package app.pagehost

import app.home2.OpenEpisode
import app.media2.SophoraId
import podcast.PodcastEpisode

/*
 * The kind of the merged ItemEventMapper (ItemEventMapper.java) that the audio tab's podcast
 * rows send through: 0, an episode opens with its podcast's title and id, its body as the original
 * holds it. The original's other branch (a feed teaser opens as article, video or audio) belongs to
 * the channel screen (app/channel/ChannelSectionContent.java); here it calls nothing.
 */
/** Adapts a three-argument event to [listener]; called at most once per invoke. */
class ItemEventMapper(
    @JvmField val listener: Function1<Any?, Any?>,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        if (variant == 0) {
            listener.invoke(OpenEpisode(obj as PodcastEpisode, obj2 as String, obj3 as SophoraId))
        }
        return Unit
    }
}
