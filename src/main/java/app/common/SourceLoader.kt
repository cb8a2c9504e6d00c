package app.common

import app.bookmark2.withStoredBookmarks
import app.flows.FlowBinding
import app.mapping.ApiMappingContinuation
import app.settings4.ConfigHolder
import app.helpers.toNewsWithDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import loaders.LoadFailure
import result.DataState
import result.ReactionError
import retrofit2.HttpException
import usecase.Settings2

/**
 * A loader of one of the feed's side sources, chosen by [kind], for a view model's state holder:
 * 16 the regional news of the regions chosen in the settings (none without a chosen region), as
 * loaded data (the stories marked by the stored bookmarks) or the failure, loaded again when the
 * chosen regions change; 17 the audio items of the commute playlist, as loaded data or the failure,
 * loaded on each start.
 */
class SourceLoader(private val kind: Int, private val source: Any?) : (Any?) -> Any? {
    override fun invoke(refresh: Any?): Any? = when (kind) {
        16 -> {
            val handler = (source as FlowBinding).deps
            handler.withStoredBookmarks(handler.cache.observeRegions().map { regionIds ->
                try {
                    DataState(loadRegional(handler.connection.settings, regionIds), null, false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ReactionError(LoadFailure(e))
                }
            })
        }
        17 -> flow {
            emit(
                try {
                    DataState(loadPlaylist((source as Settings2).value as ConfigHolder), null, false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ReactionError(LoadFailure(e))
                }
            )
        }
        else -> throw IllegalArgumentException("no source of kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadPlaylist(config: ConfigHolder): List<Any> {
        val response = config.wrapped.source.getCommutePlaylist()
        if (!response.isSuccessful) throw HttpException(response)
        // The playlist's items as the audio section shows them (the mapping the audio tab's
        // state mapper uses too).
        val toAudioItems = ApiMappingContinuation(2, null, 23) as suspend (Any?) -> Any?
        return toAudioItems(response.body()) as List<Any>
    }

    private suspend fun loadRegional(api: sn.NewsApi, regionIds: List<String>): List<Any> {
        if (regionIds.isEmpty()) return emptyList()
        val response = api.getNewsByRegion(regionIds.joinToString(","), null, false)
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()?.toNewsWithDate()?.storyTeasers.orEmpty()
    }
}
