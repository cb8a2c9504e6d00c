/*
 * Publishes a feed page twice on one collector: first untouched, then with each story that has a
 * commentsDataUrl rebuilt around a flow over the config's load of that URL. Items are mapped in
 * order inside the caller's coroutine.
 */
package app.mapping

import app.feed.items.FeedItem
import app.feed.items.HtmlEmbedItem
import app.feed.items.LivestreamItem
import app.feed.items.StoryItem
import app.feed.items.TopNews
import app.flow.SuspendAction
import app.resource.ArticleFlagLinked
import com.google.android.gms.internal.measurement.f5_2
import kotlinx.coroutines.flow.FlowCollector
import vw.m_2

// Emits the page as it is, then again once the comments data of every story that has a comments URL is loaded.
suspend fun PageResolver(
    page: TopNews,
    holder: SettingsComposables,
    collector: FlowCollector<ArticleFlagLinked<TopNews>>
) {
    // Sent first, before any load is set up, so collectors get the plain page right away.
    collector.emit(ArticleFlagLinked(page))

    val mapped = page.items.map { item: FeedItem ->
        when (item) {
            is StoryItem -> {
                val story = item.story
                val commentsUrl = story.commentsDataUrl
                // Stories without a comments URL keep the same item instance.
                if (commentsUrl != null) {
                    val config = holder.config

                    val commentsAndFilterFlags = f5_2.J(SuspendAction { }, { config.load(commentsUrl) })

                    StoryItem(
                        story.copy(
                            commentsData = m_2.t(commentsAndFilterFlags, { it != null })
                        )
                    )
                } else {
                    item
                }
            }

            is LivestreamItem, is HtmlEmbedItem -> item
        }
    }

    // Only stories with a URL differ from the first emission, and every item keeps its position.
    collector.emit(
        ArticleFlagLinked(data = TopNews(mapped)),
    )
}
