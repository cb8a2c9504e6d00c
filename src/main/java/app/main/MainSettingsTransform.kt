package app.main

import app.push2.PushState
import kotlin.coroutines.Continuation

/**
 * Decides whether the main screen offers the recommendations: when the settings force it, or when
 * the user never chose about them and enough app opens have passed since the prompt last showed
 * (10 until an interval is stored), with tracking allowed.
 */
@Suppress("UNUSED_PARAMETER")
class MainSettingsTransform(private val viewModel: MainViewModel, completion: Continuation<*>?) :
    suspend (Any?, Any?, Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(appOpens: Any?, interval: Any?, forceShow: Any?, pushState: Any?, trackingEnabled: Any?): Any? {
        val push = pushState as PushState
        val due = ((appOpens as Int?) ?: 0) >= ((interval as Int?) ?: 10)
        return RecommendationsDialogState(
            forceShow == true || (!push.hasEverInteractedWithRecommendations && due && trackingEnabled != false)
        )
    }
}
