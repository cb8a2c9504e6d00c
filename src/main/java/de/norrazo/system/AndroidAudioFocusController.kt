/*
 * Lets one AudioFocusHandler at a time hold the system's music-stream audio focus and tells
 * handlers when they gain or lose it. The system is asked for focus only when no handler is
 * active. Switching handlers passes focus directly, and focus is abandoned when the active handler
 * is removed.
 */
package de.norrazo.system

import android.content.Context
import android.media.AudioManager

import de.norrazo.interactor.controller.AudioFocusController
import de.norrazo.interactor.controller.AudioFocusHandler

class AndroidAudioFocusController(context: Context) : AudioFocusController {
    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as? AudioManager
    var activeHandler: AudioFocusHandler? = null
    val audioFocusChangeListener = AudioManager.OnAudioFocusChangeListener { focusChange ->
        when (focusChange) {
            // Ducking still counts as having focus. Only a full or transient loss reports false,
            // and any other code is ignored.
            AudioManager.AUDIOFOCUS_GAIN, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> activeHandler?.onFocusChanged(
                true
            )
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> activeHandler?.onFocusChanged(
                false
            )
            else -> {
            }
        }
    }

    override fun removeFocusHandler(focusHandler: AudioFocusHandler) {
        // Removing any handler other than the active one does nothing.
        if (activeHandler != focusHandler) {
            return
        }

        activeHandler = null
        audioManager?.abandonAudioFocus(audioFocusChangeListener)
    }

    override fun setFocusHandler(focusHandler: AudioFocusHandler) {
        if (activeHandler == focusHandler) {
            return
        }

        val nonNullHander = activeHandler
        activeHandler = focusHandler

        if (nonNullHander == null) {
            // If there is no AudioManager, result is null, so the new handler is told false.
            val result = audioManager?.requestAudioFocus(
                audioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            activeHandler?.onFocusChanged(result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
        } else {
            // The handover needs no new system request: the old handler is told false and the new
            // one true.
            nonNullHander.onFocusChanged(false)
            activeHandler?.onFocusChanged(true)
        }
    }
}
