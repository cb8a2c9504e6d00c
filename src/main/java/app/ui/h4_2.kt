package app.ui

import app.bottombar.ScopedJobHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The suspend block that the main view model launches in the splash screen's job holder ([kind]
 * 4, the kind the app's own code starts): after [SPLASH_TIMEOUT_MS] it cancels the holder, whose
 * cancelled flag is the main screen's hideSplashscreen, so the splash screen goes even when
 * nothing else ends it first. The kinds that copies of library internals start (0, 24) have no
 * body here.
 */
@Suppress("UNUSED_PARAMETER", "ClassName")
class h4_2(private val target: Any?, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> {
                delay(SPLASH_TIMEOUT_MS)
                (target as ScopedJobHolder).cancel()
            }
            else -> throw IllegalStateException("h4_2 kind $kind")
        }
    }

    companion object {
        const val SPLASH_TIMEOUT_MS = 2_000L
    }
}
