/*
 * Runnable that detaches an await observer from its LiveData, posted to the main thread on
 * cancellation.
 */
package de.norrazo.feature_common.utils.extensions

import androidx.lifecycle.LiveData

internal class AwaitRemoveObserverRunnable<T>(
    private val liveData: LiveData<T>,
    private val observer: AwaitObserver<T>,
): Runnable {
    override fun run() {
        liveData.removeObserver(observer)
    }
}
