/*
 * Base type for receivers of audio focus changes, told true or false.
 */
package de.norrazo.interactor.controller

abstract class AudioFocusHandler {
    abstract fun onFocusChanged(focus: Boolean)
}
