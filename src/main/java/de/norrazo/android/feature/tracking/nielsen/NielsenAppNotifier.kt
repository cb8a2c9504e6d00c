package de.norrazo.android.feature.tracking.nielsen

import com.nielsen.app.sdk.AppSdk
import com.nielsen.app.sdk.IAppNotifier

/**
 * Marks the handler's SDK as active once the SDK has started, and inactive after a fatal event.
 */
class NielsenAppNotifier(private val handler: NielsenTrackingHandler) : IAppNotifier {
    override fun onAppSdkEvent(timestamp: Long, code: Int, description: String?) {
        when (code) {
            AppSdk.EVENT_STARTUP -> handler.sdkIsActive = true
            AppSdk.EVENT_FATAL -> handler.sdkIsActive = false
        }
    }
}
