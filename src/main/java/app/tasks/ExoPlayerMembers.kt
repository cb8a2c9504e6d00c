package app.tasks

import androidx.media3.exoplayer.ExoPlayer

/** The short name of the player implementation that ExoPlayerElement casts its player to. */
typealias l0_2 = ExoPlayer

/** The short member names of [l0_2], as ExoPlayerElement reads them. */
fun l0_2.f0(volume: Float) {
    this.volume = volume
}

fun l0_2.K(): Int = playbackState

fun l0_2.C(): Long = currentPosition

fun l0_2.h(): Boolean = isPlaying
