package app.media

import android.content.Context
import android.util.Log
import app.tracking.NielsenConstants
import app.tracking.NielsenTracker
import com.nielsen.app.sdk.AppSdk
import listeners.SdkEventListener
import org.json.JSONObject

/**
 * The mode of SdkInitContinuation.kt that the app runs, the same class over the Nielsen SDK's
 * public API (the original's mode 3 builds the SDK through its internals): the Nielsen setup, run
 * by the Nielsen tracker's start (CoroutineBody kind 8) with the tracking setting. Every other mode
 * is not built here.
 */
class SdkInitContinuation private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
    private val flag: Boolean
) {

    /**
     * Mode 3 runs the Nielsen setup; other must then be a Context.
     */
    constructor(tracker: Any, other: Any?, mode: Int) : this(mode, tracker, other, false)

    /**
     * value must be a Boolean: whether tracking is on.
     */
    suspend operator fun invoke(value: Any?) {
        when (mode) {
            3 -> {
                val tracker = first as NielsenTracker
                val enabled = value as Boolean
                if (enabled) {
                    val config = JSONObject()
                    config.put("appid", "YOUR_NIELSEN_APP_ID")
                    config.put("sfcode", tracker.region)
                    config.put("appname", "ts-app")
                    config.put("appversion", "4.4.0")
                    val listener = SdkEventListener(tracker)
                    val applicationContext = (second as Context).applicationContext
                    // Assigned even if the configuration is refused.
                    tracker.nielsenClient = AppSdk(applicationContext, config, listener)
                    Log.d(NielsenConstants.TAG, "agfNielsen initialized with config: $config")
                } else {
                    // The client is dropped, so events are skipped until tracking is on again.
                    tracker.nielsenClient = null
                    Log.d(NielsenConstants.TAG, "agfNielsen disabled")
                }
            }
            else -> throw IllegalStateException("SdkInitContinuation mode $mode is not built")
        }
    }
}
