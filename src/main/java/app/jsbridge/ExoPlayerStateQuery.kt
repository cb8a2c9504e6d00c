/*
 * Computes one playback value chosen by opCode into a shared Ref, using the player together with
 * its ExoPlayerWrapper (controller) for the useLiveOffset flag, the shared window, the position
 * readers and the audio manager. Codes 0 to 2 store Doubles divided by 1000, with -1.0 when no
 * value is available. Code 3 stores whether the current audio format can be spatialized, and any
 * other code stores a Long position with the sentinel replaced by 0. Every branch releases signal
 * and then permit in finally, so waiters wake even when a read throws.
 */
package app.jsbridge

import androidx.media3.exoplayer.ExoPlayer
import android.media.AudioFormat
import android.util.Log
import java.util.concurrent.Semaphore
import kotlin.jvm.internal.Ref
import kotlin.math.max
import u6.e0_2

/** Reads one playback state value into [result], then releases both semaphores. */
class ExoPlayerStateQuery(
    private val result: Ref.ObjectRef<*>,
    private val player: Any?,
    private val signal: Semaphore,
    private val permit: Semaphore,
    private val controller: ExoPlayerWrapper,
    private val opCode: Int,
) : Runnable {
    override fun run() {
        when (opCode) {
            0 -> {
                try {
                    player.run {
                        (player as ExoPlayer).run {
                            (result as Ref.ObjectRef<Double>).element = if (controller.host.stateHolder.useLiveOffset.value == true) {
                                // Taken only when useLiveOffset is exactly true, so null counts as
                                // false; there h() false gives -1.0, while the other path clamps
                                // C() at 0 before dividing.
                                if ((player as r6.g_2).h())
                                    ((player as r6.g_2).run {
                                        // When c() is the sentinel, the offset path adds
                                        // readWindowPosition() to C() instead, without clamping.
                                        if (c() != -9223372036854775807L)
                                            // Example: H() 5000, c() 10000 and
                                            // readWindowPosition() 8000 give 5000 - (10000 - 8000)
                                            // = 3000, stored as 3.0; a negative difference becomes
                                            // 0.0.
                                            max(
                                                0.0,
                                                (H() - (c() - controller.readWindowPosition())).toDouble() / 1000
                                            )
                                        else
                                            (C() +
                                                    controller.readWindowPosition()).toDouble() / 1000
                                    })
                                else
                                    -1.0
                            } else {
                                max(
                                    0.0,
                                    C().toDouble()
                                ) / 1000.0
                            }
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
                        (player as r6.g_2).run {
                            (result as Ref.ObjectRef<Double>).element = if (h()) {
                                (player as ExoPlayer).run {
                                    val index = A()
                                    // A negative A() or an E().o() of 0 or less gives -1.0 before
                                    // E().m is ever called.
                                    if (index < 0 || E().o() <= 0) -1.0 else {
                                        val window = E().m(
                                            index,
                                            controller.window,
                                            0L
                                        )
                                        val playbackStartTimeUs = window.g
                                        // A sentinel c() gives -1.0; otherwise, if e0_2.x(g)
                                        // returns 7000 and c() is 4000, the stored value is 3.0.
                                        if (c() != -9223372036854775807L)
                                            (e0_2.x(playbackStartTimeUs) - c()).toDouble() / 1000
                                        else
                                            -1.0
                                    }
                                }
                            } else -1.0
                        }
                    }
                } finally {
                    signal.release()
                    permit.release()
                }
            }
            2 -> {
                try {
                    // H() of the sentinel gives -1.0. Otherwise h() true subtracts
                    // readPlaybackPosition(), so 9000 - 4000 stores 5.0, and h() false stores H()
                    // divided by 1000.
                    player.run {
                        (player as ExoPlayer).run {
                            (result as Ref.ObjectRef<Double>).element = when (
                                H()
                            ) {
                                -9223372036854775807L -> -1.0
                                else -> (
                                        if (h()) H() - controller.readPlaybackPosition() else H()
                                        ).toDouble() / 1000.0
                            }
                        }
                    }
                } finally {
                    signal.release()
                    permit.release()
                }
            }
            3 -> {
                try {
                    player.run {
                        (player as ExoPlayer).run {
                            (result as Ref.ObjectRef<Boolean>).element = try {
                                m0()
                                // A null T passes -1 to e0_2.p. A channelCount of 0 gives false
                                // without touching the audio manager, and a null audioManager or
                                // spatializer gives false through the elvis.
                                val channelCount =
                                    e0_2.p(T?.F ?: -1)
                                if (channelCount != 0) {
                                    (controller.host.audioManager?.spatializer)?.let { spatializer ->
                                        m0()
                                        val attributes = c0.a()
                                        // The channel mask is always set; an H that matches none
                                        // of the cases below leaves the builder without an
                                        // explicit encoding.
                                        val builder = AudioFormat.Builder()
                                            .setChannelMask(channelCount)
                                        m0()
                                        // PCM encodings, little- and big-endian, mapped to the platform's encodings
                                        when (T?.H) {
                                            3 -> builder.setEncoding(
                                                AudioFormat.ENCODING_PCM_8BIT
                                            )
                                            2, 268435456 -> builder.setEncoding(
                                                AudioFormat.ENCODING_PCM_16BIT
                                            )
                                            21, 1342177280 -> builder.setEncoding(
                                                AudioFormat.ENCODING_PCM_24BIT_PACKED
                                            )
                                            22, 1610612736 -> builder.setEncoding(
                                                AudioFormat.ENCODING_PCM_32BIT
                                            )
                                            4 -> builder.setEncoding(
                                                AudioFormat.ENCODING_PCM_FLOAT
                                            )
                                        }
                                        spatializer.canBeSpatialized(
                                            attributes,
                                            builder.build()
                                        )
                                    } ?: false
                                } else false
                            } catch (ex: Throwable) {
                                // Any Throwable, not only exceptions, is logged and stored as
                                // false, so a failed check still writes a value.
                                Log.e(
                                    "[ARDP][JSExoWrapper]",
                                    "spatialization check failed",
                                    ex
                                )
                                false
                            }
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
                            // h() false yields 0L at once. h() true with a null d() yields the
                            // sentinel and falls through to the window lookup.
                            val position = if (h()) {
                                d()?.run {
                                    c.a
                                } ?: -9223372036854775807L
                            } else 0L
                            when (position) {
                                -9223372036854775807L -> {
                                    (player as ExoPlayer).run {
                                        val index = A()
                                        // With no usable window the value is 0L; otherwise the
                                        // window's j?.a is used, and a null j or a sentinel there
                                        // also gives 0L, so this branch never stores the sentinel.
                                        if (index < 0 || E().o() <= 0) 0L
                                        else
                                            E().m(
                                                index,
                                                controller.window,
                                                0L
                                            ).j?.run {
                                                a
                                            }?.let {
                                                if (it != -9223372036854775807L) it else 0L
                                            } ?: 0L
                                    }
                                }
                                else -> position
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
