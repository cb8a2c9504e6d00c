package listeners

import android.util.Log
import app.tracking.NielsenConstants
import app.tracking.NielsenTracker
import com.nielsen.app.sdk.IAppNotifier

/**
 * Receives the Nielsen SDK's events for [tracker]'s client and writes them to the log.
 */
class SdkEventListener(private val tracker: NielsenTracker) : IAppNotifier {
    override fun onAppSdkEvent(timestamp: Long, code: Int, description: String?) {
        Log.d(NielsenConstants.TAG, "agfNielsen event $code at $timestamp: $description (client ${tracker.nielsenClient != null})")
    }
}
