package app.session

import android.util.Log
import app.analytics.FirebaseAnalyticsTracker
import app.analytics.TAG
import app.weltero.WelteRoCallback
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlin.coroutines.Continuation

/**
 * The kind of AnalyticsToggleCoroutine.java that the app constructs (2, the analytics tracker's
 * switch, from app.action3.SuspendBlock kind 7), over Firebase Analytics' public calls; the
 * original holds copies of the Firebase SDK's internals. The boolean is
 * the toggled value.
 */
class AnalyticsToggleCoroutine(
    private val receiver: Any?,
    completion: Continuation<*>?,
    private val label: Int,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(enabled: Boolean) {
        when (label) {
            2 -> {
                val tracker = receiver as FirebaseAnalyticsTracker
                if (enabled) {
                    val firebaseAnalytics = try {
                        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
                    } catch (exception: IllegalStateException) {
                        // Only IllegalStateException is tolerated: it is logged and tracking goes
                        // on with no instance.
                        Log.e(TAG, "Init FirebaseAnalytics failed", exception)
                        null
                    }
                    // Stored even when null, so the tracker skips work after a failed init.
                    tracker.firebaseAnalytics = firebaseAnalytics
                    tracker.firebaseAnalytics?.setAnalyticsCollectionEnabled(true)
                    tracker.firebaseAnalytics?.appInstanceId?.addOnSuccessListener(WelteRoCallback(28, tracker)::invoke)
                } else {
                    // This call goes through the field, so it must come before the field is
                    // cleared.
                    tracker.firebaseAnalytics?.setAnalyticsCollectionEnabled(false)
                    tracker.firebaseAnalytics = null
                    Log.d(TAG, "FirebaseAnalytics disabled")
                }
            }
            else -> throw IllegalArgumentException("Unknown kind $label")
        }
    }
}
