/*
 * Wraps an ExoPlayer and a listener list. Construction only completes when every entry in that
 * list is null.
 */
package app.playback2

import androidx.media3.exoplayer.ExoPlayer

import com.google.android.gms.internal.measurement.z3_2

import errors.Unreachable

class PlayerListeners(player: ExoPlayer, val listeners: List<Any?>) {
    val player: ExoPlayer? by z3_2.c0(player, null, null, 6)
    val registered = ArrayList<Any?>()

    init {
        for (listener in listeners) {
            // A non-null entry goes to Unreachable.fail() and then throws NullPointerException.
            if (listener != null) {
                Unreachable.fail()
                throw NullPointerException()
            }
        }
    }
}
