package result

import app.push.ConsentStateBase
import app.push.InitializedConsent
import app.push.InitializingState
import app.push.SDKState
import app.push.UninitializedState

/** The push SDK's state as its initialize hands it to the app. */
fun SDKState.toInitResult(): ConsentStateBase = when (this) {
    is SDKState.Uninitialized -> UninitializedState(consentState)
    is SDKState.Initializing -> InitializingState(consentState)
    is SDKState.Initialized -> InitializedConsent(consentState, pushToken, externalDeviceId)
}
