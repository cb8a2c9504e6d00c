/*
 * Immutable snapshot of the push setup after initialization; consentState returns
 * privacyConsentState, and toString labels the values Initialized rather than with the class name.
 */
package app.push

import app.net2.RemoteConfig

data class InitializedState(
    val privacyConsentState: ConsentStatus,
    val pushToken: String,
    val externalDeviceId: String?,
    override val config: PushConfig,
    val remoteConfig: RemoteConfig,
) : ConsentState() {
    override val consentState: ConsentStatus
        get() = privacyConsentState

    override fun toString(): String =
        "Initialized(privacyConsentState=$privacyConsentState, pushToken=$pushToken, externalDeviceId=$externalDeviceId, config=$config, remoteConfig=$remoteConfig)"
}
