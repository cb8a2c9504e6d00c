package app.push

import android.content.Context
import de.RemoteFlag
import app.core.TokenFetcher
import app.net2.RemoteConfig
import org.json.JSONObject

class FetchTokenCoroutine(
    private val owner: PushSdk,
    private val context: Context,
    private val config: PushConfig,
    private val senderId: String,
    private val payload: JSONObject,
) : suspend () -> Unit {
    override suspend fun invoke() {
        ServiceConfig.DEFAULT
        RemoteFlag.logDebug("Retrieving pushToken...")
        val tokenFetcher = TokenFetcher(17)

        // Touching the Firebase class fails when the dependency is absent.
        try {
            pf.g_2.k
        } catch (e: ClassNotFoundException) {
            // The ClassNotFoundException stays attached as the cause of the init failure.
            throw PushInitException("Missing Firebase dependency!", e)
        }

        // Throws ClassCastException if the fetcher returns anything but a String.
        val token = tokenFetcher.fetch(config) as String
        ServiceConfig.DEFAULT
        RemoteFlag.logDebug("Initializing with pushToken")

        // Registration runs before the remote config fetch.
        owner.actionHandler.updateRegistration(token, senderId, payload)
        val remoteConfig = owner.pushTokenStore.fetchConfig() as RemoteConfig
        val state = InitializedState(
            owner.getConsentState(),
            token,
            senderId,
            config,
            remoteConfig,
        )
        // The state is published last, once token, registration and remote config are all in hand.
        owner.state.k(null, state)
    }
}
