package app.weltero.reactions

import app.media2.ExternalId
import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagNone
import app.resource.ArticleFlagOther
import app.resource.ArticleFlagRef
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import loaders.LoadFailure
import retrofit2.HttpException

/**
 * The bookmark sync's reaction request (built as `(pair, article, reader, completion, kind)`; kind 1
 * is the one the app builds): it asks the reaction API of [pair] for the reader's reaction to the
 * article and hands the answer to the mapping it receives, giving the loaded result, or the failure
 * (an error status, such as 404 while the reader has not reacted). With no reader id yet there is
 * no reaction to ask for, and the article stays as it is.
 */
class ReactionRequestCoroutine(
    val pair: ComponentPair,
    val externalId: ExternalId,
    val userId: String?,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(mapping: Any?): ArticleFlagRef<Any?> {
        val reader = userId ?: return ArticleFlagNone
        return try {
            val response = pair.config.getReaction(externalId.value, reader)
            val body = response.body()
            if (!response.isSuccessful || body == null) throw HttpException(response)
            ArticleFlagLinked((mapping as suspend (Any?) -> Any?).invoke(body))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ArticleFlagOther(LoadFailure(e))
        }
    }
}
