package app.common

import app.flows.FlowBinding
import app.helpers.toNewsWithDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.map
import loaders.LoadFailure
import result.DataState
import result.ReactionError
import retrofit2.HttpException

/**
 * A loader of one of the feed's side sources, chosen by [kind], for a view model's state holder:
 * 16 the regional news of the regions chosen in the settings (none without a chosen region), as
 * loaded data or the failure, loaded again when the chosen regions change.
 */
class SourceLoader(private val kind: Int, private val source: Any?) : (Any?) -> Any? {
    override fun invoke(refresh: Any?): Any? = when (kind) {
        16 -> {
            val handler = (source as FlowBinding).deps
            handler.cache.observeRegions().map { regionIds ->
                try {
                    DataState(loadRegional(handler.connection.settings, regionIds), null, false)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    ReactionError(LoadFailure(e))
                }
            }
        }
        else -> throw IllegalArgumentException("no source of kind $kind")
    }

    private suspend fun loadRegional(api: sn.NewsApi, regionIds: List<String>): List<Any> {
        if (regionIds.isEmpty()) return emptyList()
        val response = api.getNewsByRegion(regionIds.joinToString(","), null, false)
        if (!response.isSuccessful) throw HttpException(response)
        return response.body()?.toNewsWithDate()?.storyTeasers.orEmpty()
    }
}
