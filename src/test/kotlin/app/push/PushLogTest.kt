package app.push

import logging.logDebug
import logging.logWarning
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The push SDK's log: once the SDK sets its logger (as at its first initialization), its lines go to the log file. */
@RunWith(RobolectricTestRunner::class)
class PushLogTest {

    @Test
    fun theSdksLogLinesLandInItsLogFileWhateverThePriority() {
        val cache = LogCache(RuntimeEnvironment.getApplication().cacheDir)
        Logger.instance = Logger(HighPriority.INSTANCE, cache)

        // Below the priority (Logcat skips it), still in the file.
        logDebug("Initializing SDK...")
        logWarning("No push token available.", IllegalStateException("no token"))

        // The writer gathers its lines in batches.
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline && !(cache.logFile.exists() && cache.logFile.readText().contains("no token"))) {
            Thread.sleep(20)
        }
        // The app's own push start logs into the same file meanwhile, in batches of its own.
        val lines = cache.logFile.readLines()
        val warning = lines.indexOfFirst { it.endsWith(" ExamplePush: No push token available.") }
        assertTrue(lines.joinToString("\n"), warning >= 0 && lines.any { it.endsWith(" ExamplePush: Initializing SDK...") })
        assertEquals("java.lang.IllegalStateException: no token", lines[warning + 1])
    }
}
