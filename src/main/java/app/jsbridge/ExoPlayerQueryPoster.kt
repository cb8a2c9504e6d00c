/*
 * Blocks until it can take permit, then posts an ExoPlayerQuery carrying the same result, player,
 * signal and permit to handler. The permit stays taken until that query's finally releases it, so
 * a second poster sharing the permit waits in acquire until the earlier query has run.
 */
package app.jsbridge

import android.os.Handler
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

/** Takes the permit, then posts an [ExoPlayerQuery] to the player's handler. */
class ExoPlayerQueryPoster(
    private val permit: Semaphore,
    private val handler: Handler,
    private val result: Ref.ObjectRef<*>,
    private val player: Any?,
    private val signal: Semaphore,
    private val opCode: Int,
) : Runnable {
    override fun run() {
        when (opCode) {
            0 -> {
                permit.acquire()
                handler.post(
                    ExoPlayerQuery(
                        result,
                        player,
                        signal,
                        permit,
                        0
                    )
                )
            }
            1 -> {
                permit.acquire()
                handler.post(
                    ExoPlayerQuery(
                        result,
                        player,
                        signal,
                        permit,
                        1
                    )
                )
            }
            2 -> {
                permit.acquire()
                handler.post(
                    ExoPlayerQuery(
                        result,
                        player,
                        signal,
                        permit,
                        2
                    )
                )
            }
            else -> {
                // Any opCode other than 0, 1 and 2 is posted as 3, which ExoPlayerQuery handles in
                // its else branch, so 7 and 3 give the same read.
                permit.acquire()
                handler.post(
                    ExoPlayerQuery(
                        result,
                        player,
                        signal,
                        permit,
                        3
                    )
                )
            }
        }
    }
}
