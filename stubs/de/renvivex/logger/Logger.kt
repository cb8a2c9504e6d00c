// Stand-in for the vendor's in-house logging library (de.renvivex.logger), which is not public:
// the calls that the older version makes, written to Android's log.
package de.renvivex.logger

import android.util.Log

object Logger {
    private const val DEFAULT_TAG = "Logger"

    fun i(message: String, tag: String? = null) {
        Log.i(tag ?: DEFAULT_TAG, message)
    }

    fun w(message: String, tag: String? = null) {
        Log.w(tag ?: DEFAULT_TAG, message)
    }

    fun e(message: String, throwable: Throwable? = null) {
        Log.e(DEFAULT_TAG, message, throwable)
    }

    fun e(message: String, tag: String?, throwable: Throwable?) {
        Log.e(tag ?: DEFAULT_TAG, message, throwable)
    }
}
