package app.action3

import app.analytics.FirebaseAnalyticsTracker
import app.session.AnalyticsToggleCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Tasks launched on a scope, chosen by [kind]. Kind 7, the analytics tracker's start: Firebase
 * Analytics follows the tracking setting, switched on while it is on and off when it goes off.
 */
class SuspendBlock(
    private val captured: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            7 -> {
                val tracker = captured as FirebaseAnalyticsTracker
                val settings = tracker.settings
                // Unset counts as on: the setting is one that the user switches off.
                settings.getSettingsPrefs2(settings.context).data
                    .map { it[settings.trackingEnabledPref] ?: true }
                    .distinctUntilChanged()
                    .collectLatest(AnalyticsToggleCoroutine(tracker, null, 2) as suspend (Boolean) -> Unit)
            }
            else -> throw IllegalArgumentException("Unknown task $kind")
        }
    }
}
