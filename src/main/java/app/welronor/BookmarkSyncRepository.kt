/*
 * Builds the reactions flow for an article, gated by a stored setting. syncBookmark reads the
 * reactions-allowed preference once. If it is off or unset, it returns a flow holding just the
 * linked article. Otherwise it reads the user id and passes it, with the article's external id, to
 * ReactionRequestCoroutine, whose result goes through f5_2.J and SwitchingFlow. BookmarkSyncLambda
 * reads localStore, database, remoteApi and progressStore from this class.
 */
package app.welronor

import app.article4.ArticleDetail
import app.bookmarks.BookmarkRepository
import app.flows.BlockFlow
import app.holder.ConfigHolder
import app.mapping.ApiMappingContinuation
import app.pager.SettingsRepository
import app.progress.AudioProgressStore
import app.weltero.reactions.ComponentPair
import app.weltero.reactions.ReactionRequestCoroutine
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagRef
import app.store.StoreHolder
import app.store.StoreWrapper
import com.google.android.gms.internal.measurement.f5_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

class BookmarkSyncRepository(
    val apiClient: StoreWrapper,
    val localStore: ConfigHolder,
    val database: BookmarkRepository,
    val remoteApi: StoreHolder,
    val tokenStore: ComponentPair,
    val session: SettingsRepository,
    val progressStore: AudioProgressStore
) {
    suspend fun syncBookmark(article: ArticleDetail): Flow<ArticleFlagRef<ArticleDetail>> {
        // A missing preference counts as false, so by default no request is made.
        val value = session.getSettingsPrefs2(session.context).data.first()[session.reactionsAllowedPref] ?: false
        if (!value) {
            return flowOf(ArticleFlagLinked(article))
        }
        // The reader's id is also read once and passed to the request as a fixed value.
        val updates = session.getSettingsPrefs2(session.context).data.first()[session.userIdPref]
        val articles = ApiMappingContinuation(2, null, 21)
        val ratings = ReactionRequestCoroutine(tokenStore, article.externalId, updates, null, 1)
        val internalUpdates = BlockFlow(articles)
        val metadata = f5_2.J(internalUpdates, ratings)
        return SwitchingFlow(metadata, article, 1)
    }
}
