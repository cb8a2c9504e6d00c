package app.push

/** What the push SDK's initialize returns: its state as the app sees it. */
abstract class ConsentStateBase

data class InitializedConsent(
    val privacyConsentState: ConsentStatus,
    val pushToken: String,
    val externalDeviceId: String?,
) : ConsentStateBase()
