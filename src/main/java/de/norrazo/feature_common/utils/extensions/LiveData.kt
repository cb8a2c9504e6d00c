/*
 * Suspends until the LiveData delivers a value, then returns that value.
 */
package de.norrazo.feature_common.utils.extensions

import androidx.lifecycle.LiveData

import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T : Any> LiveData<T>.await(): T {
    return suspendCancellableCoroutine { continuation ->
        val observer = AwaitObserver(this, continuation)
        observeForever(observer)
        // On cancellation the observer is removed on the main thread.
        continuation.invokeOnCancellation(AwaitCancelHandler(this, observer))
    }
}
