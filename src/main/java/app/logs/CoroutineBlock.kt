package app.logs

import app.push.LogMessage
import app.push.LogWriter
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.text.DateFormat
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/**
 * The file step of [LogWriter.writeLogs]: appends one batch of the push library's log messages to
 * the writer's log file, one line each (time, tag, message, and the throwable's stack trace when
 * there is one), under the writer's lock so that batches don't interleave.
 */
class CoroutineBlock(
    private val writer: LogWriter,
    private val logs: List<LogMessage>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        writer.coroutineScope.withLock {
            val file = writer.logFile
            file.parentFile?.mkdirs()
            val format = writer.logFlow.value as DateFormat
            OutputStreamWriter(FileOutputStream(file, true), Charsets.UTF_8).use { out ->
                for (log in logs) {
                    out.appendLine("${format.format(log.timestamp)} ${log.tag}: ${log.message}")
                    log.throwable?.let { out.appendLine(it.stackTraceToString()) }
                }
            }
        }
    }
}
