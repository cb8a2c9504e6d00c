package app.push

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/** Initializes the SDK with [config] in the push scope; the app's start doesn't wait for it. */
fun PushSdk.launchInitialize(context: Context, config: PushConfig): Job =
    PushRuntime.scope.launch { initialize(context, config) }

/** Whether the SDK is initialized; a new value only on a change. */
fun pushEnabled(sdk: PushSdk): Flow<Boolean> = sdk.state.map { it is SDKState.Initialized }.distinctUntilChanged()
