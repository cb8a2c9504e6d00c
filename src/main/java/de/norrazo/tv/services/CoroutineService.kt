/*
 * Turns a callback-based call into a suspend function. awaitCallback hands block a Callback and
 * suspends until onComplete resumes with the result or onException rethrows a non-null exception
 * at the caller. Cancelling the coroutine ends the wait.
 */
package de.norrazo.tv.services

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class CoroutineService {

    interface Callback<T> {
        fun onException(e: Exception?)
        fun onComplete(result: T)
    }

    companion object {

        suspend fun <T> awaitCallback(block: (Callback<T>) -> Unit): T = suspendCancellableCoroutine { cont ->
            block(object : Callback<T> {
                override fun onComplete(result: T) {
                    cont.resume(result)
                }

                override fun onException(e: Exception?) {
                    if (e != null) cont.resumeWithException(e)
                }
            })
        }
    }
}
