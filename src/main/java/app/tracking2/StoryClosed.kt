/*
 * Records closing a story with the scene number reached, the total scene count and the
 * StoryNavigation target. toString shows the story id through ExternalId.describe.
 */
package app.tracking2

import app.media2.ExternalId

data class StoryClosed(
    @JvmField val storyId: String,
    @JvmField val sceneNumber: Int,
    @JvmField val totalScenes: Int,
    @JvmField val target: StoryNavigation,
) : AnalyticsEvent {
    override fun toString(): String =
        "StoryClosed(storyId=${ExternalId.describe(storyId)}, sceneNumber=$sceneNumber, totalScenes=$totalScenes, target=$target)"
}
