@file:Suppress("UNCHECKED_CAST")

package app.playback4

import android.content.Context
import app.main.observe
import app.media.SdkInitContinuation
import app.tracking.NielsenTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import playback.PlayerViewModel
import player.state.UpdateProgress

/**
 * The app's launched coroutine bodies, one class for several jobs told apart by [kind]; each is
 * handed to launch as its block. Kind 29: while the story player is ready, publishes its position
 * and duration to the player view model (PlaybackCallback launches it and cancels it when the
 * player ends).
 */
class CoroutineBody(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    completion: Continuation<Any?>?,
    @JvmField val kind: Int,
) : Function2<Any?, Continuation<Any?>, Any?> {

    constructor(first: Any?, completion: Continuation<Any?>?, kind: Int) : this(first, null, null, completion, kind)

    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(first, second, null, completion, kind)

    override fun invoke(scope: Any?, completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = when (kind) {
            29 -> { { publishProgress(first as PlayerViewModel) } }
            8 -> { { startNielsen(first as NielsenTracker, second as Context) } }
            else -> throw IllegalStateException("CoroutineBody kind $kind is not built")
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    private suspend fun publishProgress(viewModel: PlayerViewModel) {
        val player = viewModel.exoPlayer
        while (kotlin.coroutines.coroutineContext.isActive) {
            viewModel.onEvent(UpdateProgress(player.currentPosition, player.duration))
            delay(PROGRESS_INTERVAL_MS)
        }
    }

    /**
     * Kind 8, the Nielsen tracker's start (NielsenTracker launches it with its context): the SDK
     * follows the tracking setting (unset counts as on), started while it is on and closed when it
     * goes off (SdkInitContinuation mode 3).
     */
    private suspend fun startNielsen(tracker: NielsenTracker, context: Context) {
        tracker.logger.observe()
            .map { it ?: true }
            .distinctUntilChanged()
            .collectLatest { SdkInitContinuation(tracker, context, 3)(it) }
    }

    private companion object {
        /** How often the story player's position is published while it is ready. */
        const val PROGRESS_INTERVAL_MS = 100L
    }
}
