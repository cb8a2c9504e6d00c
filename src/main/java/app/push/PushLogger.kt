package app.push

import java.io.File

/** The push SDK's log file in the cache folder. */
class LogCache(directory: File) {
    val logFile = File(File(directory, "ard-push-android"), "logs.txt")
}

/**
 * The push SDK's log settings: the priority from which it logs to Logcat, and its log file. The
 * push logs read them as ServiceConfig.DEFAULT, which [instance] sets.
 */
class Logger(val level: LogConfig, val cache: LogCache) {
    companion object {
        /** Set at the SDK's first initialization; from then on every push log line also goes to its file. */
        @Volatile
        var instance: Logger? = null
            set(value) {
                field = value
                if (value != null) {
                    ServiceConfig.DEFAULT = ServiceConfig(value.level, LogWriter(value.cache.logFile))
                }
            }
    }
}
