package app.pagehost

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/*
 * SlotPairContent.java and PodcastListenedContent.java build these headers through copies of the
 * layout's node internals and names no file declares (lang.Unit, frames.ContentFrame,
 * provider.Modifier2, composables.ComposableLambdas, app.news.article.StringResources); these are
 * the same classes over the public layouts, with their kinds: 0 the audio tab's "last listened"
 * header, any other the "all podcasts" header.
 */
/** A list item (scope, composer, flags) showing [PodcastListenedContent] of its [variant]. */
class SlotPairContent(
    @JvmField val headerContent: Modifier,
    @JvmField val bodyContent: Modifier,
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? =
        PodcastListenedContent(headerContent, bodyContent, if (variant == 0) 0 else 1).invoke(composer, 0)
}
