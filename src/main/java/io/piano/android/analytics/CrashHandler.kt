package io.piano.android.analytics

/**
 * Handler for any uncaught error thrown on the device.
 * @property defaultHandler Default handler for any uncaught error thrown on the device.
 * @property crashListener Crash listener.
 */
internal class CrashHandler(
    val defaultHandler: Thread.UncaughtExceptionHandler?,
    val crashListener: (Thread, Throwable) -> Unit
) : Thread.UncaughtExceptionHandler {

    /**
     * Default crash handler with listener.
     * @param t [Thread] object.
     * @param e The error thrown.
     */
    override fun uncaughtException(t: Thread, e: Throwable) {
        // The listener runs first because the default handler usually ends the process; if the
        // listener throws, the default handler is skipped.
        crashListener.invoke(t, e)
        defaultHandler?.uncaughtException(t, e)
    }
}
