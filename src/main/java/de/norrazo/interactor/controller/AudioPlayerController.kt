/*
 * Declares a player that starts from a possibly null Uri, plays, pauses and exposes untyped state.
 */
package de.norrazo.interactor.controller

import android.net.Uri
import androidx.lifecycle.LiveData

interface AudioPlayerController {
    fun playFromUri(uri: Uri?)

    fun play()

    fun pause()

    val state: LiveData<*>
}
