/*
 * Blocks until it can take permit, then posts an ExoPlayerStateQuery carrying the same result,
 * player, signal, permit and controller to handler. The permit stays taken until that query's
 * finally releases it, so another poster sharing the permit waits in acquire until the earlier
 * query has run. The query releases signal before it gives the permit back.
 */
package app.jsbridge

import android.os.Handler
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

/** Takes the permit, then posts an [ExoPlayerStateQuery] to the player's handler. */
class ExoPlayerStateQueryPoster(
    private val permit: Semaphore,
    private val handler: Handler,
    private val result: Ref.ObjectRef<*>,
    private val player: Any?,
    private val signal: Semaphore,
    private val controller: ExoPlayerWrapper,
    private val opCode: Int,
) : Runnable {
    override fun run() {
        when (opCode) {
            0 -> {
                permit.acquire()
                handler.post(
                    ExoPlayerStateQuery(
                        result,
                        player,
                        signal,
                        permit,
                        controller,
                        0
                    )
                )
            }
            1 -> {
                permit.acquire()
                handler.post(
                    ExoPlayerStateQuery(
                        result,
                        player,
                        signal,
                        permit,
                        controller,
                        1
                    )
                )
            }
            2 -> {
                permit.acquire()
                handler.post(
                    ExoPlayerStateQuery(
                        result,
                        player,
                        signal,
                        permit,
                        controller,
                        2
                    )
                )
            }
            3 -> {
                permit.acquire()
                handler.post(
                    ExoPlayerStateQuery(
                        result,
                        player,
                        signal,
                        permit,
                        controller,
                        3
                    )
                )
            }
            else -> {
                // Codes 0 to 3 pass through unchanged, and every other code becomes 4, which
                // ExoPlayerStateQuery handles in its last branch, so 4 and 9 produce the same
                // Long.
                permit.acquire()
                handler.post(
                    ExoPlayerStateQuery(
                        result,
                        player,
                        signal,
                        permit,
                        controller,
                        4
                    )
                )
            }
        }
    }
}
