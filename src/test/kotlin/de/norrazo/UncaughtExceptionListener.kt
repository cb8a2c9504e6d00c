package de.norrazo

import org.junit.runner.notification.RunListener

/**
 * Gives the test JVM the default uncaught-exception handler that Android's runtime installs before
 * an app starts. Crashlytics, which the default Firebase app starts, puts its handler in front of
 * the default one and, finding none, ends the process after any uncaught exception. This one
 * reports the exception as the JVM's own would, and the thread ends.
 */
class UncaughtExceptionListener : RunListener() {
    init {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { thread, error ->
                System.err.print("Exception in thread \"${thread.name}\" ")
                error.printStackTrace()
            }
        }
    }
}
