package app.feed.ui

import app.home2.ItemEvent
import app.home2.OpenPodcast
import app.home2.ProcessPlaybackEvent
import app.media2.SophoraId

/*
 * The kinds of the merged one-argument function (app/feed/ui/ValueMapper.java) that the audio
 * tab constructs: 4 (a commute playlist row's playback event, app.ui.teaser.TeaserItemListContent)
 * and 5 (a podcast's id opens the podcast, app.home2.HomeScreen), their bodies as the original
 * holds them. Its other kinds read names no file declares (app.snapshot, app.request) or are built
 * by no screen that the app shows; here they return Unit.
 */
/** Wraps its argument in the audio tab's event for [callback]; the result is Unit. */
class ValueMapper(
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        when (variant) {
            4 -> callback.invoke(ProcessPlaybackEvent(obj as ItemEvent))
            5 -> callback.invoke(OpenPodcast(obj as SophoraId))
        }
        return Unit
    }
}
