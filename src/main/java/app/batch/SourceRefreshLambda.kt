package app.batch

import app.resource.ArticleFlagLinked
import kotlin.coroutines.Continuation
import retrofit2.HttpException

/**
 * The load of the podcasts (kind 1, the one the audio tab builds): fetches them and gives the body
 * mapped by the mapper that it is handed (which also keeps the list in the batch) as loaded
 * content; a failed response throws.
 */
class SourceRefreshLambda(private val repository: Any?, completion: Continuation<Any?>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(mapper: Any?): Any? {
        val response = (repository as Batch).source.fetchPodcasts()
        if (!response.isSuccessful) throw HttpException(response)
        return ArticleFlagLinked((mapper as suspend (Any?) -> Any?)(response.body()))
    }
}
