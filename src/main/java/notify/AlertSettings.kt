package notify

/** The prompt's choices that PushNotifier reads: the breaking news, premium and recommended channels. */
data class AlertSettings(val emergency: Boolean, val premium: Boolean, val recommended: Boolean)
