/*
 * Publishes a feed page twice on one collector: first untouched, then rebuilt with each story's
 * comments set from a store lookup keyed by its sophoraId. Stories are handled in order inside the
 * caller's coroutine, so the second emission waits until every lookup flow completes.
 */
package app.mapping

import app.feed.items.FeedItem
import app.feed.items.HtmlEmbedItem
import app.feed.items.LivestreamItem
import app.feed.items.StoryItem
import app.feed.items.TopNews
import app.flow.SuspendAction
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlag as ArticleFlagRef
import com.google.android.gms.internal.measurement.f5_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits the page as it is, then again with the cached flags of every story applied.
suspend fun PageFilter(
    buildingBlocks: TopNews,
    holder: SettingsComposables,
    collector: FlowCollector<ArticleFlagLinked<TopNews>>
) {
    // Sent before any lookup, so collectors get the page right away.
    collector.emit(ArticleFlagLinked(buildingBlocks))
    val originalContent = buildingBlocks.items.map { item: FeedItem ->
        when (item) {
            is StoryItem -> {
                // Stays the original item if the flow emits nothing; with several emissions the
                // last one wins, and a null value sets comments to null.
                var updatedElement: FeedItem = item
                val storyTeaser = item.story
                val storeHolder = holder.store

                val flowOfCachedOrNull: Flow<ArticleFlagRef?> = f5_2.J(
                    SuspendAction { },
                    { storeHolder.find(storyTeaser.sophoraId) }
                )
                flowOfCachedOrNull.collect { flags ->
                    updatedElement = StoryItem(storyTeaser.copy(comments = flags))
                }
                updatedElement
            }

            is LivestreamItem, is HtmlEmbedItem -> item
        }
    }
    collector.emit(
        ArticleFlagLinked(data = TopNews(originalContent)),
    )
}
