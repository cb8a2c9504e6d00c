/*
 * Wraps a collector, and for each value it receives emits a linked copy of the held article with
 * one part replaced, chosen by stage. Stages 0 and 1 rewrite the audio blocks in content, from
 * progress items and from a set of bookmarked ids. Stage 2 stores the value as comments. Stage 3
 * and every other stage read an ArticleFlagRef and fill emotionalReaction or regionIds. Each stage
 * casts the value to the type it expects.
 */
package app.welronor

import app.article4.ArticleDetail
import app.audioprogress.AudioProgressItem
import app.emotion2.EmotionalReactionResult
import app.media2.ExternalId
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagNone
import app.resource.ArticleFlagOther
import app.resource.ArticleFlagRef
import gallery.AudioBlock
import kotlinx.coroutines.flow.FlowCollector

class SyncStateMapper(
    val collector: FlowCollector<Any>,
    val bookmark: ArticleDetail,
    val stage: Int
) : FlowCollector<Any> {
    // The stage decides which part of the article the received value updates.
    override suspend fun emit(value: Any) {
        when (stage) {
            0 -> {
                val items = value as List<AudioProgressItem>
                // Only items with a positive position are kept, keyed by id, so an audio block
                // with no match, or one at position 0, gets currentProgress 0.
                val changes = items.filter { it.progress.currentPosition > 0 }.associateBy { it.id }
                val updated = bookmark.content.map { item ->
                    val article = item as? AudioBlock ?: return@map item
                    // Non-audio blocks and audio blocks without an external id pass through
                    // unchanged.
                    val articleId = article.externalId ?: return@map item
                    val change = changes[articleId.value]
                    val position = change?.progress?.currentPosition ?: 0
                    article.copy(currentProgress = position)
                }
                collector.emit(ArticleFlagLinked(bookmark.copy(content = updated)))
            }

            1 -> {
                val bookmarks = value as Set<ExternalId>
                val mediaObjects = bookmark.content.map { item ->
                    val article = item as? AudioBlock ?: return@map item
                    val articleId = article.externalId ?: return@map item
                    val id = articleId
                    val isBookmarked = bookmarks.contains(id)
                    article.copy(isBookmarked = isBookmarked)
                }
                // The article itself is marked from the same set as its blocks.
                val isBookmarked = bookmarks.contains(bookmark.externalId)
                collector.emit(ArticleFlagLinked(bookmark.copy(content = mediaObjects, isBookmarked = isBookmarked)))
            }

            2 -> {
                val ratings = value as ArticleFlagRef<*>
                // The comments field takes the value as is, whatever kind of ArticleFlagRef it is.
                collector.emit(ArticleFlagLinked(bookmark.copy(comments = ratings)))
            }

            3 -> {
                // Only a linked value sets emotionalReaction; any other kind emits the article
                // unchanged.
                when (val ratings = value as ArticleFlagRef<*>) {
                    is ArticleFlagLinked -> collector.emit(ArticleFlagLinked(bookmark.copy(emotionalReaction = ratings.data as EmotionalReactionResult)))
                    else -> collector.emit(ArticleFlagLinked(bookmark))
                }
            }

            else -> {
                // A linked value sets regionIds, none keeps the article unchanged, and other
                // clears regionIds to an empty list.
                when (val emotionalReactionResult = value as ArticleFlagRef<*>) {
                    is ArticleFlagLinked -> collector.emit(ArticleFlagLinked(bookmark.copy(regionIds = emotionalReactionResult.data as List<Int>)))
                    is ArticleFlagNone -> collector.emit(ArticleFlagLinked(bookmark))
                    is ArticleFlagOther -> collector.emit(ArticleFlagLinked(bookmark.copy(regionIds = emptyList())))
                }
            }
        }
    }
}
