/*
 * Takes a permit of semaphore on the running thread, then posts a follow-up task to handler. The
 * two public constructors differ only in the order of their Semaphore and Handler parameters, and
 * that order picks mode 0 or mode 1.
 */
package app.jsbridge

import android.os.Handler
import app.callbacks.DrainTask
import app.runnables.ReleaseTask
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

internal class SemaphorePoster
    private constructor(

    private val semaphore: Semaphore,

    private val handler: Handler,

    private val drainSemaphore: Semaphore,

    private val session: ExoPlayerWrapper,

    private val mode: Int
) : Runnable {

    constructor(semaphore: Semaphore, handler: Handler, drainSemaphore: Semaphore, session: ExoPlayerWrapper) : this(
        semaphore,
        handler,
        drainSemaphore,
        session,
        0
    )

    constructor(semaphore: Semaphore, drainSemaphore: Semaphore, handler: Handler, session: ExoPlayerWrapper) : this(
        semaphore,
        handler,
        drainSemaphore,
        session,
        1
    )

    override fun run() {
        when (mode) {
            0 -> {
                // Blocks until a permit is free; the posted DrainTask receives both semaphores,
                // the session and 19.
                semaphore.acquire()
                handler.post(DrainTask(semaphore, drainSemaphore, session, 19))
            }

            else -> {
                semaphore.acquire()
                // Holds at least 20 permits of drainSemaphore; the count is handed to the posted task
                val drained = Ref.IntRef()
                // If 7 permits are free, drainPermits takes them and the loop acquires 13 more,
                // blocking as needed, for a total of 20; if 25 are free the loop is skipped and 25
                // are handed on.
                drained.element = drainSemaphore.drainPermits()
                while (drained.element < 20) {
                    drainSemaphore.acquireUninterruptibly()
                    drained.element++
                }
                handler.post(ReleaseTask(drainSemaphore, drained, semaphore, session, 12))
            }
        }
    }
}
