/*
 * Declares how code registers and removes an AudioFocusHandler that receives focus changes.
 */
package de.norrazo.interactor.controller

interface AudioFocusController {
    fun setFocusHandler(focusHandler: AudioFocusHandler)
    fun removeFocusHandler(focusHandler: AudioFocusHandler)
}
