package app.push

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await
import logging.logWarning

/** The device's current push token from Firebase Messaging. */
suspend fun firebasePushToken(): String = FirebaseMessaging.getInstance().token.await()

/**
 * Asks Firebase for the current push token and registers it with the SDK, which rotates a token
 * that changed since the registration; without a token nothing changes.
 */
suspend fun PushSdk.requestPushToken() {
    val token = try {
        firebasePushToken()
    } catch (e: Exception) {
        if (e is kotlin.coroutines.cancellation.CancellationException) throw e
        logWarning("No push token available.", e)
        return
    }
    registerPushToken(token)
}
