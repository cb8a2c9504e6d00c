package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import app.actions.ActionSink

/**
 * The action sink of the screen [key] beside the player [playerManager]: kept while the screen
 * stays in composition and cleared when it leaves.
 */
@Composable
fun rememberActionSink(playerManager: Any?, key: String): ActionSink {
    val sink = remember(playerManager, key) { ActionSink() }
    DisposableEffect(sink) { onDispose { sink.items.clear() } }
    return sink
}
