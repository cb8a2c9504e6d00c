package app.push

import java.io.File

/** The push SDK's log file in the cache folder. */
class LogCache(directory: File) {
    val logFile = File(File(directory, "ard-push-android"), "logs.txt")
}

/** The push SDK's log settings: the level from which it logs, and its log file. */
class Logger(val level: Int, val cache: LogCache) {
    companion object {
        /** Set at the SDK's first initialization. */
        @Volatile
        var instance: Logger? = null
    }
}
