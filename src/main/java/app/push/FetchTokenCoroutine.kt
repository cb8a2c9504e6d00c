/*
 * A suspend task that checks that Firebase Messaging is on the classpath, gets a push token,
 * registers it through the owner's action handler and then publishes an Initialized state. That
 * state combines consent, token, sender id, config and the fetched remote config. Any exception
 * thrown before the last step leaves owner.state unchanged.
 */
package app.push

import android.content.Context
import logging.PushLogging as RemoteFlag
import app.net2.RemoteConfig
import org.json.JSONObject

class FetchTokenCoroutine(
    private val owner: PushSdk,
    private val context: Context,
    private val config: PushConfig,
    private val senderId: String?,
    private val payload: JSONObject?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        RemoteFlag.logDebug("Retrieving pushToken...")

        // Touching the Firebase class fails when the dependency is absent.
        try {
            Class.forName("com.google.firebase.messaging.FirebaseMessaging")
        } catch (e: ClassNotFoundException) {
            // Wrapping the lookup failure gives callers a single exception type for a missing
            // dependency, and invoke stops before any token is requested.
            throw PushInitException("Missing Firebase dependency!", e)
        }

        val token = firebasePushToken()
        RemoteFlag.logDebug("Initializing with pushToken")

        owner.actionHandler.updateRegistration(token, senderId, payload)
        // The cast throws ClassCastException if the store returns another type, which also aborts
        // before the state is set.
        val remoteConfig = owner.pushTokenStore.fetchConfig() as RemoteConfig
        val state = SDKState.Initialized(
            owner.consentState(),
            token,
            senderId,
            config,
            remoteConfig,
        )
        // The whole state is replaced in one assignment, so observers never see a partly filled
        // state.
        owner.state.value = state
    }
}
