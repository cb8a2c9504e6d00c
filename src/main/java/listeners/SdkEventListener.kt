package listeners

import android.util.Log
import app.tracking.NielsenConstants
import app.tracking.NielsenTracker
import com.nielsen.app.sdk.IAppNotifier

/** The Nielsen tracker's listener on its SDK (SdkInitContinuation mode 3): each SDK event goes to the log. */
class SdkEventListener(private val tracker: NielsenTracker) : IAppNotifier {
    override fun onAppSdkEvent(timestamp: Long, code: Int, description: String?) {
        Log.d(NielsenConstants.TAG, "agfNielsen event $code: $description")
    }
}
