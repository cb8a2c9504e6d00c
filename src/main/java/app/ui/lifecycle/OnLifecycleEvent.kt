package app.ui.lifecycle

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Runs [onEvent] each time [lifecycleOwner] (the screen's own when null) passes [event]. */
@Composable
fun OnLifecycleEvent(event: Lifecycle.Event, lifecycleOwner: LifecycleOwner?, onEvent: () -> Unit) {
    LifecycleEventEffect(event, lifecycleOwner ?: LocalLifecycleOwner.current, onEvent)
}
