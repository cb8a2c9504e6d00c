package app.player.ui2

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope

/** Suspend block that runs [SnackbarHostState.showSnackbar] for [key] and then sets the holder's flag. */
internal fun loadThenFlagCoroutine(
    service: SnackbarHostState,
    key: String,
    holder: StateHolder,
): suspend CoroutineScope.() -> Unit = {
    service.showSnackbar(key)
    holder.flag.value = true
}
