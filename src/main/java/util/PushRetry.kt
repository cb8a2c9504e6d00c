@file:JvmName("PushRetry")

package util

import app.push.PushException
import app.push.PushRegistrationException
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.delay
import logging.logWarning

/**
 * Runs [block] up to [attempts] times, waiting a second longer before each retry; it stops early,
 * with the last failure, as soon as [shouldRetry] says no. Cancellation is never retried.
 */
suspend fun <T> withRetry(
    tag: String,
    attempts: Int = 3,
    shouldRetry: () -> Boolean = { true },
    block: suspend () -> T,
): T {
    var attempt = 1
    while (true) {
        try {
            return block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (attempt >= attempts || !shouldRetry()) throw e
            logWarning("$tag failed (attempt $attempt of $attempts), retrying.", e)
            delay(1000L * attempt)
            attempt++
        }
    }
}

/** A push error as the SDK hands it to the app: a PushException stays, anything else is wrapped. */
fun Exception.toPushException(): PushException =
    this as? PushException ?: PushRegistrationException(message ?: javaClass.name, this)
