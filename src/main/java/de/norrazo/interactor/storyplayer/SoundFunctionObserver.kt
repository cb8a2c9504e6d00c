/*
 * Adapts any lambda into a LiveData Observer by passing each changed value straight to it.
 */
package de.norrazo.interactor.storyplayer

import androidx.lifecycle.Observer

class SoundFunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {
    override fun onChanged(input: T) {
        function(input)
    }
}
