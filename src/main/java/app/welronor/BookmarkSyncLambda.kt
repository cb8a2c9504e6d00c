/*
 * Turns a linked article into a stream of updated copies, and passes any other ArticleFlagRef on
 * unchanged. For a linked article it looks up bookmarked ids for the article and its audio blocks.
 * It then builds flows for comments, the repository's syncBookmark result and stored audio
 * progress. All five flows are combined with MergeProgressFlow(null, repository), and whatever
 * that emits is forwarded. The repository supplies the database, the remote sources and the
 * progress store.
 */
package app.welronor

import app.article4.ArticleDetail
import app.calls.RemoteLookup
import app.flow.collect.FlowOperatorWrapper
import app.flow.collect.IndexedFlow
import app.flows.BlockFlow
import app.mapping.ApiMappingContinuation
import app.media2.ExternalId
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagRef
import com.google.android.gms.internal.measurement.f5_2
import gallery.AudioBlock
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf

class BookmarkSyncLambda(
    val repository: BookmarkSyncRepository
) : suspend (FlowCollector<ArticleFlagRef<ArticleDetail>>, ArticleFlagRef<ArticleDetail>) -> Unit {
    override suspend fun invoke(emitterTag: FlowCollector<ArticleFlagRef<ArticleDetail>>, value: ArticleFlagRef<ArticleDetail>) {
        val emissions = value
        if (emissions !is ArticleFlagLinked) {
            emitterTag.emitAll(flowOf(emissions))
            return
        }
        val track = emissions.data

        // The id list holds the article's own id first, then one id for each audio block that has
        // one; an article "a" with an audio block "b" and another block without an id gives ["a",
        // "b"].
        val ids = mutableListOf(ExternalId(track.externalId))
        val mediaObjects = track.content.filterIsInstance<AudioBlock>()
        val externalIds = mediaObjects.mapNotNull { it.externalId?.let { id -> ExternalId(id) } }
        ids.addAll(externalIds)
        val bookmarks = repository.database.database.bookmarksDao()
        val externalIds2 = ids.map { it.value }
        val bookmarked = bookmarks.getBookmarkedIds(externalIds2)
        val progress = FlowOperatorWrapper(IndexedFlow(bookmarked, 6), track, 6)

        val source = track.commentsDataUrl
        val ratings = if (source != null) {
            val redactions = ApiMappingContinuation(2, null, 7)
            val bundle = RemoteLookup(repository.localStore, source, null, 3)
            val internalRedactions = BlockFlow(redactions)
            val summary = f5_2.J(internalRedactions, bundle)
            SwitchingFlow(summary, track, 0)
        } else {
            flowOf(ArticleFlagLinked(track))
        }

        val api = repository.remoteApi
        val emissions2 = ApiMappingContinuation(2, null, 16)
        val remoteApiCall = RemoteLookup(api, track.sophoraId, null, 7)
        val emotionalReactions = BlockFlow(emissions2)
        val comments = f5_2.J(emotionalReactions, remoteApiCall)
        val mapper = SwitchingFlow(comments, track, 2)

        val assets = repository.syncBookmark(track)

        val ids2 = mediaObjects.mapNotNull { it.externalId }
        // When no audio block has an id, the stored progress is not loaded and this slot emits the
        // plain article instead.
        val bookmarks2 = if (ids2.isEmpty()) {
            flowOf(ArticleFlagLinked(track))
        } else {
            val sophoraId2 = repository.progressStore.loadAll()
            FlowOperatorWrapper(sophoraId2, track, 5)
        }

        val flow = combine(progress, ratings, mapper, assets, bookmarks2, MergeProgressFlow(null, repository))
        // emitAll suspends until the combined flow completes.
        return emitterTag.emitAll(flow)
    }
}
