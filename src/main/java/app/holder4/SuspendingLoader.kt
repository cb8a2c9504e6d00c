package app.holder4

import kotlin.coroutines.Continuation

/**
 * Delegates straight to owner.source and returns results untyped, so callers must cast them.
 */
class SuspendingLoader(private val owner: StateHolder, private val kind: Int = 0) : suspend (Any?) -> Any? {
    /** The form that flow operators take: kind 1 loads the channels, any other the vertical videos. */
    constructor(owner: StateHolder, completion: Continuation<*>?, kind: Int) : this(owner, kind)

    override suspend fun invoke(value: Any?): Any? = if (kind == 1) loadChannels() else loadVerticalSocialVideos()

    suspend fun loadVerticalSocialVideos(): Any? {
        return owner.source.getVerticalSocialVideos()
    }

    suspend fun loadChannels(): Any? {
        return owner.source.getChannels()
    }
}
