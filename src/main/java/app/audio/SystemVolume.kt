package app.audio

import android.media.AudioManager

/**
 * The music stream's volume in percent of its range, as the web player's setVolume takes it;
 * 0 without an AudioManager.
 */
fun AudioManager?.getSystemVolume(): Float {
    val manager = this ?: return 0f
    val min = manager.getStreamMinVolume(AudioManager.STREAM_MUSIC)
    val max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
    if (max <= min) return 0f
    return (manager.getStreamVolume(AudioManager.STREAM_MUSIC) - min) * 100f / (max - min)
}
