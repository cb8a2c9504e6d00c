package logging

import android.util.Log
import app.push.ServiceConfig

private const val TAG = "ExamplePush"

/*
 * The push SDK's log calls: a line goes to Logcat when the push logs' priority (ServiceConfig.DEFAULT)
 * is at or below its own level (debug 10, info 20, warning 30), and to the log file, when there is
 * one, whatever the priority.
 */

fun logDebug(message: String) {
    if (ServiceConfig.DEFAULT.priority.level <= 10) {
        Log.d(TAG, message)
    }
    ServiceConfig.DEFAULT.fallback?.logMessage(TAG, message, null)
}

fun logInfo(message: String) {
    if (ServiceConfig.DEFAULT.priority.level <= 20) {
        Log.i(TAG, message)
    }
    ServiceConfig.DEFAULT.fallback?.logMessage(TAG, message, null)
}

fun logWarning(message: String, throwable: Throwable? = null) {
    if (ServiceConfig.DEFAULT.priority.level <= 30) {
        Log.w(TAG, message, throwable)
    }
    ServiceConfig.DEFAULT.fallback?.logMessage(TAG, message, throwable)
}

fun logWarningException(message: String, throwable: Throwable) = logWarning(message, throwable)

/** The push logs for callers that name them through an object. */
object PushLogging {
    fun logDebug(message: String) = logging.logDebug(message)

    fun logInfo(message: String) = logging.logInfo(message)
}
