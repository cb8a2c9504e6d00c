package logging

import android.util.Log

private const val TAG = "PushSdk"

fun logDebug(message: String) {
    Log.d(TAG, message)
}

fun logInfo(message: String) {
    Log.i(TAG, message)
}

fun logWarning(message: String, throwable: Throwable? = null) {
    Log.w(TAG, message, throwable)
}

fun logWarningException(message: String, throwable: Throwable) {
    Log.w(TAG, message, throwable)
}

/** The push logs for callers that name them through an object. */
object PushLogging {
    fun logDebug(message: String) = logging.logDebug(message)

    fun logInfo(message: String) = logging.logInfo(message)
}
