package push

import app.push.LogMessage
import java.io.File
import kotlinx.coroutines.sync.Mutex

/**
 * The push library's log store, as the log rotation (app.ui.SuspendRunner kind 13, which
 * LogWriter.rotateLogs starts with the writer itself) and the writer's batch reference
 * (app.push.ReferenceInvoker kind 1) name it; app.push.LogWriter is the one implementation.
 */
interface PushLogStore {
    /** The lock that the batches and the rotation share, so that they don't interleave. */
    val mutex: Mutex

    /** The folder that holds the library's log folder (the one with the log file). */
    val directory: File

    /** Appends one batch of log messages to the log file. */
    suspend fun writeLogs(logs: List<LogMessage>)
}
