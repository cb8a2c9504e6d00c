package app.feed.ui

import app.bookmark2.withStoredBookmarks
import app.news2.ResortNewsLoader
import app.teaser.mapTeaser
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import loaders.LoadFailure
import result.DataState
import result.ReactionError
import retrofit2.HttpException

/**
 * The loader of the feed's personalised teasers, [kind] 0 the stories recommended to the user and 1
 * the videos: each load fetches the recommendations of the user id in the settings and gives them as
 * loaded data (none without a user id), the stories marked by the stored bookmarks, or the failure.
 */
class FeedStateLoader(private val viewModel: FeedViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(refresh: Any?): Any? = viewModel.repository.deps.withStoredBookmarks(flow {
        emit(
            try {
                DataState(load(), null, false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                ReactionError(LoadFailure(e))
            }
        )
    })

    private suspend fun load(): List<Any> {
        val handler = viewModel.repository.deps
        val settings = handler.cache
        val userId = with(settings) { settings.context.settingsPrefs }.data.first()[settings.userIdPref]
            ?: return emptyList()
        val response = ResortNewsLoader(handler.connection, userId, kind).load()
        if (!response.isSuccessful) throw HttpException(response)
        return response.body().orEmpty().mapNotNull { (it as ApiTeaserType).mapTeaser() }
    }
}
