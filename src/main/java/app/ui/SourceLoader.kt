package app.ui

import app.source.SourceHolder
import kotlin.coroutines.Continuation
import result.DataState
import retrofit2.HttpException

/**
 * The load of the commute playlist (kind 5, the one the audio tab builds): fetches the playlist
 * and gives the body mapped by the mapper that it is handed as loaded data; a failed response
 * throws, and the state holder that runs the load shows the failure.
 */
class SourceLoader(private val source: Any?, completion: Continuation<Any?>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(mapper: Any?): Any? {
        val response = (source as SourceHolder).source.getCommutePlaylist()
        if (!response.isSuccessful) throw HttpException(response)
        return DataState((mapper as suspend (Any?) -> Any?)(response.body()), null, false)
    }
}
