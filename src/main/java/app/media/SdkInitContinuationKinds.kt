package app.media

import android.content.Context
import android.util.Log
import app.events4.EventListener as Tracker
import app.tracking.NielsenConstants
import app.tracking.NielsenTracker
import com.nielsen.app.sdk.AppSdk
import listeners.SdkEventListener
import org.json.JSONObject

/**
 * The mode of SdkInitContinuation.kt that the app constructs (3, the Nielsen setup, from
 * CoroutineBody kind 8), over the Nielsen SDK's public calls (its constructor and close); the
 * original's other modes copy library internals (window insets controllers, an HTTP client's
 * request builder, Piano's instance). The SDK's status lines go to
 * the log.
 */
class SdkInitContinuation private constructor(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
) {

    /**
     * Mode is taken as given: 3 runs the Nielsen setup. The other value must be a Context.
     */
    constructor(tracker: Tracker, other: Any?, mode: Int) : this(mode, tracker, other)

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
                    var sdk: AppSdk? = null
                    // Stays "FAILED" if the constructor throws, so the finally log reports the failure.
                    var status = "FAILED"
                    try {
                        sdk = AppSdk(applicationContext, config, listener)
                        status = if (sdk.isValid()) "SUCCESS" else "FAILED"
                    } catch (e: Exception) {
                        Log.e(NielsenConstants.TAG, "Nielsen AppSDK: constructor API - EXCEPTION : ${e.message} ")
                    } catch (e: Error) {
                        Log.e(NielsenConstants.TAG, "Nielsen AppSDK: constructor API - ERROR : ${e.message} ")
                    } finally {
                        Log.d(NielsenConstants.TAG, "Nielsen AppSDK: constructor API - $status ")
                    }
                    // Assigned even if initialization failed.
                    tracker.nielsenClient = sdk
                    Log.d(NielsenConstants.TAG, "agfNielsen initialized with config: $config")
                } else {
                    tracker.nielsenClient?.close()
                    tracker.nielsenClient = null
                    Log.d(NielsenConstants.TAG, "agfNielsen disabled")
                }
            }
            else -> throw IllegalArgumentException("SdkInitContinuation mode $mode is not built")
        }
    }
}
