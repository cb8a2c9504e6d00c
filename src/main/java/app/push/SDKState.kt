package app.push

import app.net2.RemoteConfig

/** Where the push SDK stands: not initialized, initializing, or initialized with a push token. */
sealed class SDKState {
    abstract val consentState: ConsentStatus
    abstract val config: PushConfig?

    /** The same state with another consent. */
    fun withConsent(consent: ConsentStatus): SDKState = when (this) {
        is Uninitialized -> copy(consentState = consent)
        is Initializing -> copy(consentState = consent)
        is Initialized -> copy(consentState = consent)
    }

    /** The config is the one of the last initialization, if any. */
    data class Uninitialized(override val consentState: ConsentStatus, override val config: PushConfig?) : SDKState()

    data class Initializing(override val consentState: ConsentStatus, override val config: PushConfig) : SDKState()

    data class Initialized(
        override val consentState: ConsentStatus,
        val pushToken: String,
        val externalDeviceId: String?,
        override val config: PushConfig,
        val remoteConfig: RemoteConfig,
    ) : SDKState()
}
