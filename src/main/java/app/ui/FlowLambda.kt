package app.ui

import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagOther
import app.teaser.flow.ResultWrapper
import kotlinx.coroutines.CancellationException
import loaders.LoadFailure
import retrofit2.HttpException
import java.io.IOException
import kotlin.coroutines.Continuation

/**
 * The home page's load (kind 7, the one the bookmark sync builds; app.ui.SourceLoader is kind 5 of
 * the same block): fetches the page through the home API that the store holds and gives the body
 * mapped by the mapper that it is handed as the loaded state; an error status or a failed
 * connection gives the failed state.
 */
class FlowLambda(private val source: Any?, completion: Continuation<Any?>?, private val kind: Int) :
    suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(mapper: Any?): Any? {
        val response = try {
            (source as ResultWrapper).source.loadTopNews()
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            return ArticleFlagOther(LoadFailure(e))
        }
        val body = response.body()
        if (!response.isSuccessful || body == null) return ArticleFlagOther(LoadFailure(HttpException(response)))
        return ArticleFlagLinked((mapper as suspend (Any?) -> Any?)(body))
    }
}
