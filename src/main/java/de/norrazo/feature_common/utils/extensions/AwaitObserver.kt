/*
 * Observer that hands the first value it receives to a suspended await call and then stops
 * observing.
 */
package de.norrazo.feature_common.utils.extensions

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import kotlinx.coroutines.CancellableContinuation

internal class AwaitObserver<T>(
    private val liveData: LiveData<T>,
    private val continuation: CancellableContinuation<T>
) : Observer<T> {
    override fun onChanged(t: T) {
        // Detach on the first value, even if the await was already cancelled.
        liveData.removeObserver(this)
        if (continuation.isActive) {
            continuation.resume(t, onCancellation = AwaitOnChangedLambda)
        }
    }
}
