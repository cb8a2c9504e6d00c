package app.holder4

import app.resource.ArticleFlagLinked
import app.resource.ArticleFlagOther
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import loaders.LoadFailure
import retrofit2.HttpException
import retrofit2.Response

/**
 * Delegates straight to owner.source and returns results untyped, so callers must cast them.
 */
class SuspendingLoader(private val owner: StateHolder, private val kind: Int = 0) : suspend (Any?) -> Any? {
    /** The form that flow operators take: kind 1 loads the channels, any other the vertical videos. */
    constructor(owner: StateHolder, completion: Continuation<*>?, kind: Int) : this(owner, kind)

    /**
     * Mapped over a load's start flow. Where that flow hands in the mapper of the loaded body (a
     * CachedValueFactory), the result is the load's state: the mapped body, or the failure.
     */
    override suspend fun invoke(value: Any?): Any? {
        val mapper = value as? Function2<*, *, *> ?: return load()
        return try {
            val response = load() as Response<*>
            if (!response.isSuccessful) throw HttpException(response)
            @Suppress("UNCHECKED_CAST")
            ArticleFlagLinked((mapper as suspend (Any?) -> Any?)(response.body()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ArticleFlagOther(LoadFailure(e))
        }
    }

    private suspend fun load(): Any? = if (kind == 1) loadChannels() else loadVerticalSocialVideos()

    suspend fun loadVerticalSocialVideos(): Any? {
        return owner.source.getVerticalSocialVideos()
    }

    suspend fun loadChannels(): Any? {
        return owner.source.getChannels()
    }
}
