package app.holder4

/**
 * Delegates straight to owner.source and returns results untyped, so callers must cast them.
 */
class SuspendingLoader(private val owner: StateHolder) {
    suspend fun loadVerticalSocialVideos(): Any? {
        return owner.source.getVerticalSocialVideos()
    }

    suspend fun loadChannels(): Any? {
        return owner.source.getChannels()
    }
}
