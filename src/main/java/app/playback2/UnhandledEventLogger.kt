package app.playback2

import app.model.ActionType
import app.model.MediaId

/**
 * Receives the content selections made in the web player.
 */
interface UnhandledEventLogger {
    fun onVariantSelected(id: String, title: String) {}

    fun onMultiStreamSelected(id: String, title: String, image: String, startTime: String) {}

    fun onRecommendationSelected(id: String, payload: String) {}

    fun onContentEventAction(mediaId: MediaId, action: ActionType) {}
}
