/*
 * Loads a channel's teasers: mode 0 gets news teasers from settings.user, and any other mode gets
 * video teasers from settings.storage.
 */
package app.news2

class ResortNewsLoader(
    private val settings: RegionConfig,
    private val channel: String,
    private val mode: Int,
) {
    suspend fun load() = if (mode == 0) {
            settings.user.getNewsStoryTeasers(channel)
        } else {
            settings.storage.getVideoTeasers(channel)
        }
}
