package de.norrazo.feature_common.utils.extensions

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData

// Removes the observer on the main thread when the await is cancelled
internal class AwaitCancelHandler<T>(
    private val liveData: LiveData<T>,
    private val observer: AwaitObserver<T>
): (Throwable?) -> Unit {

    /**
     * Cancellation can come from any thread, so removal is posted to the main looper. The cause is
     * ignored.
     */
    override fun invoke(cause: Throwable?) {
        Handler(Looper.getMainLooper())
            .post(
                AwaitRemoveObserverRunnable(
                    liveData = liveData,
                    observer = observer
                )
            )
    }
}
