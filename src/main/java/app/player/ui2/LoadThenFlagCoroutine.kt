package app.player.ui2

import app.ui.ErrorRetryHolder
import kotlinx.coroutines.CoroutineScope

/** Suspend block that runs [ErrorRetryHolder.retry] for [key] and then sets the holder's flag. */
internal fun loadThenFlagCoroutine(
    service: ErrorRetryHolder,
    key: String,
    holder: StateHolder,
): suspend CoroutineScope.() -> Unit = {
    service.retry(key)
    holder.flag.value = true
}
