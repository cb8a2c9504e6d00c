package app.push

import android.app.NotificationManager
import android.content.Context
import app.helpers.channelIdFor
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import push2.PushChannel

/** Initializes the SDK with [config] in the push scope; the app's start doesn't wait for it. */
fun PushSdk.launchInitialize(context: Context, config: PushConfig): Job =
    PushRuntime.scope.launch { initialize(context, config) }

/** Whether the SDK is initialized; a new value only on a change. */
fun pushEnabled(sdk: PushSdk): Flow<Boolean> = sdk.state.map { it is SDKState.Initialized }.distinctUntilChanged()

/**
 * The app's push config: its package is its app id at the push backend, and its push channels are
 * the notification channels that the SDK creates, named as the push settings name them.
 */
fun appPushConfig(context: Context): PushConfig = PushConfig(
    context.packageName,
    channelSettings = NotificationChannelsConfig(
        PushChannel.BreakingNewsChannel.channelIdFor(),
        PushChannel.entries.map { NotificationChannelInfo(it.channelIdFor(), it.trackingName, NotificationManager.IMPORTANCE_HIGH, true) },
    ),
)

/** Initializes the push SDK with the app's config and grants its consent, so that it registers the device. */
fun PushInitializer.startPush(context: Context) {
    model.launchInitialize(context, appPushConfig(context))
    start(context)
}
