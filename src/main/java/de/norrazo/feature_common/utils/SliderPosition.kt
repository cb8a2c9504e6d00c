package de.norrazo.feature_common.utils

import com.google.android.material.slider.Slider

/**
 * Moves a player's slider to the playback position (ms), kept within the slider's range, which
 * follows the length of the audio.
 */
object SliderPosition {
    fun setPosition(slider: Slider, position: Long) {
        slider.value = position.toFloat().coerceAtMost(slider.valueTo).coerceAtLeast(slider.valueFrom)
    }
}
