package app.push

import android.content.Context
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Initializes the SDK with [config] in the push scope; the app's start doesn't wait for it. */
fun PushSdk.launchInitialize(context: Context, config: PushConfig): Job =
    PushRuntime.scope.launch { initialize(context, config) }
