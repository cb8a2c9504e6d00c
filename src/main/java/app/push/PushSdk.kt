/*
 * Coordinates a push SDK's lifecycle: initialization waits for privacy consent, fetches a push
 * token and then starts a queue that runs channel actions. All public calls go through one state
 * flow that moves from Uninitialized to Initializing and onward, and callers suspend on that flow
 * until it reaches a usable state. Subscribe, unsubscribe and channel queries are enqueued as
 * pending actions, and handlePendingAction executes them on the queue's own scope. Two mutexes
 * keep the order safe: one serializes whole initializations, and the other serializes registration
 * updates from token changes and custom data.
 */
package app.push

import android.content.Context
import app.push.action.ActionCompleted
import app.push.action.ActionFailed
import app.push.action.ChannelsFetched
import app.push.action.GetSubscribedChannelsAction
import app.push.action.PendingAction
import app.push.action.PendingActionFlow
import app.push.action.SubscribeAction
import app.push.action.UnsubscribeAction
import appcontext.AppContextHolder
import backend.PushBackendClient
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import logging.Logging
import logging.LoggingSettings
import logging.logDebug
import logging.logInfo
import logging.logWarning
import network.AppIdInterceptor
import okhttp3.OkHttpClient
import org.json.JSONObject
import fb.DeviceInfoProvider as PrefsStore
import push.ChannelSubscriptionClient
import push.PushRegistrar
import queue.ActionQueueImpl
import result.toInitResult
import token.PushTokenStore
import util.toPushException
import util.withRetry

/**
 * Implements ConsentDataSource over the state flow; the registries, stores and backend clients are
 * injected, and the shared dependencies are filled in on first initialization.
 */
class PushSdk(
    private val dependencies: CloseableRegistry,
    private val scope: CoroutineScope,
    private val prefsStore: PrefsStore,
    val appContextHolder: AppContextHolder,
    logging: Logging,
    val actionHandler: PushRegistrar,
    val pushTokenStore: PushTokenStore,
    loggingSettings: LoggingSettings,
    private val registrar: PushBackendClient,
    private val subscriptionHandler: ChannelSubscriptionClient,
    private val unsubscriptionHandler: PushBackendClient,
    private val registrationHandler: ChannelSubscriptionClient,
    secondaryLoggingSettings: LoggingSettings,
    secondaryLogging: Logging,
    private val actionQueue: ActionQueueImpl
) : ConsentDataSource {

    /**
     * Held across deactivate and initializeInternal, so a second initialize waits until the first
     * has finished or failed.
     */
    private val configMutex = Mutex()
    /**
     * Shared by registerPushToken and setCustomData, so two updateRegistration calls never
     * overlap.
     */
    private val tokenMutex = Mutex()

    /**
     * Starts as an already completed job, so it never reports as active before something replaces
     * it.
     */
    var lifecycleJob: Job = Job().also {
        it.complete()
    }

    /**
     * Starts with consent Pending and no config; every await helper and consent check reads this
     * flow.
     */
    val state = MutableStateFlow<SDKState>(SDKState.Uninitialized(ConsentStatus.Pending, null))

    /**
     * Exposes only the consent part of the state, so consent changes are visible without the rest
     * of the state.
     */
    val stateView = state.map { it.consentState }

    // region getSubscribedChannels
    suspend fun getSubscribedChannels(): List<String> =
        try {
            awaitInitialized("aborting getSubscribedChannels")
            // The queue result is cast to ChannelsFetched; any exception, including one from the
            // cast, is converted by toPushException.
            val response = actionQueue.enqueue(GetSubscribedChannelsAction()) as ChannelsFetched
            response.channels
        } catch (e: Exception) {
            throw e.toPushException()
        }
    // endregion

    suspend fun initialize(context: Context, config: PushConfig) =
        try {
            configMutex.withLock {
                // Resets the queue and sets the state to Uninitialized first, so the Initializing
                // check in initializeInternal does not fail on a re-initialization.
                deactivate()
                initializeInternal(context, config)
                // The state after initializeInternal returns normally is mapped to the caller's
                // result.
                state.value.toInitResult()
            }
        } catch (e: Exception) {
            throw e.toPushException()
        }

    suspend fun initializeInternal(
        context: Context,
        config: PushConfig,
    ) {
        // Reached only through a path that did not reset the state, because initialize always
        // deactivates first.
        if (state.value is SDKState.Initializing) {
            // When an initialization is already running we throw an error due to the invalid state:
            error("Internal error: Inconsistent initialization state!")
        }
        val appIdValue = config.appId
            ?: throw PushInitException("Config field appId is required.", null)
        val currentLogLevel = config.logLevel
        // The dependencies object is set up once per registry; a later call with another appId or
        // logLevel does not rebuild the logger, preferences or HTTP client.
        synchronized(dependencies) {
            if (!dependencies.isInitialized) {
                dependencies.isInitialized = true
                Logger.instance = Logger(currentLogLevel, LogCache(context.cacheDir))
                logDebug("Initializing dependencies with logLevel: $currentLogLevel, appId: $appIdValue")
                // Initialize the shared preferences store:
                val sharedPreferences =
                    context.getSharedPreferences("ARD_PUSH_SHARED_PREFS_NAME", Context.MODE_PRIVATE)
                dependencies.prefsStore.value = sharedPreferences

                // Initialize the App Context Holder with the correct Application Context:
                dependencies.appContextHolder.applicationContext = context.applicationContext

                // Every request of the HTTP client carries the appId:
                dependencies.httpClientStore.value = OkHttpClient.Builder()
                    .addInterceptor(AppIdInterceptor(appIdValue))
                    .build()
            }
        }
        // Mark the SDK as initializing with the given config:
        state.update {
            // The existing consent status is kept, so a consent given before initialize is not
            // lost.
            SDKState.Initializing(consentState(), config)
        }

        logDebug("Initializing SDK...")

        // Suspends with no timeout until consent is Granted or Denied.
        val privacyConsent = awaitPrivacyConsent()

        if (privacyConsent) {
            val externalDeviceId = prefsStore.getExternalDeviceId()
            val customData = prefsStore.customData()
            try {
                // Retries token fetching only while consent stays Granted, so revoking consent
                // stops the retries.
                withRetry(
                    "SDK initialization",
                    shouldRetry = { consentState() == ConsentStatus.Granted }
                ) {
                    FetchTokenCoroutine(this, context, config, externalDeviceId, customData).invoke()
                }
            } catch (e: Exception) {
                // Returns the state to Uninitialized, keeping the config, so waiters in
                // awaitInitialized fail instead of hanging in Initializing.
                state.emit(SDKState.Uninitialized(consentState(), config))
                throw e
            }
            registrar.register(context)
            logInfo("Initialized SDK.")
        } else {
            state.emit(SDKState.Uninitialized(ConsentStatus.Denied, config))
            logInfo("Cancelling initialization due to denied privacy consent.")
            // A denied consent ends initialize with a cancellation rather than a
            // PushInitException.
            throw CancellationException()
        }

        // Start processing the pending actions:
        val queue = actionQueue
        // A queue job that is still active means the queue was not cancelled; deactivate normally
        // cancels it beforehand.
        if (queue.job.isActive) {
            error("Cannot call activate on ActionQueueImpl again without calling cancel first.")
        }
        // Pending actions start flowing only after token fetch and registration succeed, and each
        // one goes to handlePendingAction.
        queue.job = PendingActionFlow(queue.pendingActions, queue, ::handlePendingAction)
            .launchIn(queue.scope)

        // Runs in the background on the SDK scope; initialize returns without waiting for it.
        scope.launch {
            requestPushToken()
        }
    }

    override suspend fun syncConsent() =
        awaitInitialized("can't get remote config").remoteConfig

    /** register push registerPushToken on backend **/
    suspend fun registerPushToken(token: String) {
        logDebug("A new pushToken is available: $token")

        // Suspends until the state is Initialized, with no timeout.
        val prevState = state.first { it is SDKState.Initialized } as SDKState.Initialized

        // Example: the stored token "abc" and a new token "abc" log and return; a new token "xyz"
        // triggers a backend update.
        if (prevState.pushToken == token) {
            logDebug("Won't register new pushToken, because pushToken didn't change.")
        } else {
            logInfo("Registering SDK with new pushToken.")
            // Prevent simultaneous updateRegistration steps from occurring:
            tokenMutex.withLock {
                updateRegistration(token, prevState.externalDeviceId, prefsStore.customData())
                // The token is stored only if the state is still Initialized, so a deactivate
                // during the update is not overwritten.
                state.update { if (it is SDKState.Initialized) it.copy(pushToken = token) else it }
            }
        }
    }

    suspend fun awaitInitialized(tag: String): SDKState.Initialized {
        // Throws after cancelTimeout if the state is still Uninitialized, then waits without a
        // limit for Initializing to end.
        awaitInitWithTimeout(tag)
        return when (val currentState = state.first { it !is SDKState.Initializing }) {
            is SDKState.Uninitialized -> {
                throw PushInitException("SDK initialization failed, $tag", null)
            }

            else -> {
                // Any state other than Uninitialized or Initializing is treated as Initialized.
                currentState as SDKState.Initialized
            }
        }
    }

    suspend fun awaitInitWithTimeout(tag: String): SDKState {
        // If SDK not yet initialized, wait for up to cancelTimeout for SDK to finish
        // initialization. If the SDK is not initialized in cancelTimeout, cancel the operation.
        return when (val currentState = state.value) {
            is SDKState.Uninitialized -> {
                // Waits only when the state is currently Uninitialized; any other state is
                // returned at once, even Initializing.
                logDebug("SDK has not been initialized, waiting $cancelTimeout before cancelling operation...")
                try {
                    withTimeout(cancelTimeout) {
                        // Returns the first state that is not Uninitialized, which may still be
                        // Initializing.
                        state.first { it !is SDKState.Uninitialized }
                    }
                } catch (e: TimeoutCancellationException) {
                    throw PushInitException("SDK has not been initialized, $tag", e)
                }
            }

            else -> {
                currentState
            }
        }
    }

    suspend fun awaitPrivacyConsent(): Boolean {
        // Suspend until Status != Pending
        val wasPending = consentState() == ConsentStatus.Pending
        if (wasPending) {
            logInfo("Waiting for privacy consent...")
        } else if (consentState() == ConsentStatus.Denied) {
            logInfo("Privacy consent already denied.")
        } else if (consentState() == ConsentStatus.Granted) {
            logInfo("Privacy consent already given.")
        }

        val consentStatus = state.first { it.consentState != ConsentStatus.Pending }.consentState
        // True only for Granted.
        val isGranted = consentStatus == ConsentStatus.Granted

        if (isGranted) {
            if (wasPending) logInfo("Privacy consent was given.")
        } else {
            logInfo("Privacy consent was denied.")
        }

        return isGranted
    }

    fun consentState(): ConsentStatus {
        return state.value.consentState
    }

    override suspend fun fetchConsent(): PushConfig? {

        // Can throw PushInitException after the timeout.
        val currentState = awaitInitWithTimeout("not getting config")

        val config = currentState.config

        // A missing config is logged but still returned as null.
        if (config == null)
            logWarning("No config is available as the SDK has not been initialized.")

        return config
    }

    suspend fun setCustomData(map: Map<String, Any?>) {
        val initializedState = awaitInitialized("can't set customData")
        // We need to convert to a JSONObject to escape non-simple types that might be added:
        val json = JSONObject(map)
        // Add the SDK Version Number to the customData:
        json.put(SDK_VERSION_KEY, SDK_VERSION)
        logInfo("Setting customData to \n${json.toString(2)}")
        tokenMutex.withLock {
            // Uses the push token captured when initialization was awaited, and reads the external
            // device ID fresh from preferences.
            updateRegistration(initializedState.pushToken, prefsStore.getExternalDeviceId(), json)
        }
    }

    fun deactivate() {
        val queue = actionQueue
        // Pending actions are dropped before the job is cancelled, so the next queue flow does not
        // replay them.
        queue.pendingActions.update { emptyList() }
        // Cancels the currently running job and stops further jobs from running:
        queue.job.cancel()
        // Each running action job is cancelled, and the map is replaced with an empty one in the
        // same update.
        queue.runningJobs.update { jobs ->
            jobs.values.forEach { it.cancel() }
            emptyMap()
        }
        state.update {
            // Keeps both consent and config, so a later initialize or fetchConsent still sees
            // them.
            SDKState.Uninitialized(consentState(), it.config)
        }
    }

    suspend fun subscribe(channels: List<String>) {
        // An empty list is logged and ignored without an exception.
        if (channels.isEmpty()) {
            logWarning("'subscribe' was called with an empty list of channels. Ignoring this call.")
        } else {
            try {
                awaitInitialized("not subscribing to: $channels")
                // The queue's result is discarded, so any outcome reported through the queue is
                // not passed to the caller.
                actionQueue.enqueue(SubscribeAction(channels))
            } catch (e: Exception) {
                throw e.toPushException()
            }
        }
    }

    suspend fun unsubscribe(channels: List<String>) {
        if (channels.isEmpty()) {
            logWarning("'unsubscribe' was called with an empty list of channels. Ignoring this call.")
        } else {
            try {
                awaitInitialized("not unsubscribing from: $channels")
                actionQueue.enqueue(UnsubscribeAction(channels))
            } catch (e: Exception) {
                throw e.toPushException()
            }
        }
    }

    // Executes a queued action and reports its outcome; failures are returned, not thrown.
    suspend fun handlePendingAction(action: PendingAction) =
        try {
            when (action) {
                is SubscribeAction -> {
                    subscriptionHandler.subscribeChannels(action.channels)
                    // Subscribe completes with code 0, and unsubscribe with code 1.
                    ActionCompleted(action.id, 0)
                }

                is UnsubscribeAction -> {
                    unsubscriptionHandler.unsubscribe(action.channels)
                    ActionCompleted(action.id, 1)
                }

                is GetSubscribedChannelsAction -> {
                    ChannelsFetched(action.id, registrationHandler.getSubscribedChannels())
                }
            }
        } catch (e: Exception) {
            // If the running coroutine was cancelled, for example by deactivate, this rethrows the
            // cancellation instead of reporting ActionFailed.
            coroutineContext.ensureActive()
            ActionFailed(action.id, e)
        }

    suspend fun updateRegistration(
        pushToken: String,
        external_device_id: String?,
        json: JSONObject?
    ) {
        // Retries only while consent is Granted.
        withRetry(
            "updateRegistration",
            shouldRetry = { consentState() == ConsentStatus.Granted }
        ) {
            actionHandler.updateRegistration(pushToken, external_device_id, json)
        }
    }

    companion object {
        /**
         * Five seconds: how long awaitInitWithTimeout waits for an Uninitialized state to change.
         */
        val cancelTimeout = 5.toDuration(DurationUnit.SECONDS)
        private const val SDK_VERSION_KEY = "sdk_version"
        private const val SDK_VERSION = "2.4.0"
    }
}
