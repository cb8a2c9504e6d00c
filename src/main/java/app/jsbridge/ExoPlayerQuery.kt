/*
 * Reads one value chosen by opCode into a shared Ref after ExoPlayerQueryPoster posts it to a
 * Handler. Code 0 stores v() divided by 1000.0, 1 stores J().a, 2 stores j(), and any other code
 * stores a Long read through d() with the sentinel turned into 0. Each branch releases signal and
 * then permit in finally, so a waiter on signal wakes and the permit returns even when the read
 * throws.
 */
package app.jsbridge

import androidx.media3.exoplayer.ExoPlayer
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref

/** Reads one value from the player into [result], then releases both semaphores. */
class ExoPlayerQuery(
    private val result: Ref.ObjectRef<*>,
    private val player: Any?,
    private val signal: Semaphore,
    private val permit: Semaphore,
    private val opCode: Int,
) : Runnable {
    override fun run() {
        when (opCode) {
            0 -> {
                try {
                    // The cast of result is unchecked, so a Ref whose type does not match the
                    // opCode fails only when its element is read. Example: v() of 12500 stores
                    // 12.5.
                    player.run {
                        (player as ExoPlayer).run {
                            (result as Ref.ObjectRef<Double>).element = v() / 1000.0
                        }
                    }
                } finally {
                    signal.release()
                    permit.release()
                }
            }
            1 -> {
                try {
                    player.run {
                        (player as ExoPlayer).run {
                            (result as Ref.ObjectRef<Any?>).element = J().a
                        }
                    }
                } finally {
                    signal.release()
                    permit.release()
                }
            }
            2 -> {
                try {
                    player.run {
                        (player as r6.g_2).run {
                            (result as Ref.ObjectRef<Int>).element = j()
                        }
                    }
                } finally {
                    signal.release()
                    permit.release()
                }
            }
            else -> {
                try {
                    player.run {
                        (result as Ref.ObjectRef<Long>).element = (player as r6.g_2).run {
                            // h() false or a null d() both give the sentinel, which the when maps
                            // to 0L, so this branch never stores the sentinel.
                            val v = if (h()) {
                                d()?.run {
                                    c.a
                                } ?: -9223372036854775807L
                            } else -9223372036854775807L
                            when (v) {
                                -9223372036854775807L -> 0L
                                else -> v
                            }
                        }
                    }
                } finally {
                    signal.release()
                    permit.release()
                }
            }
        }
    }
}
