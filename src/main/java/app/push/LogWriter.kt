/*
 * Buffers log messages and writes them to a file off the calling thread. logMessage stamps each
 * message and hands it to channel with tryEmit, so callers never suspend. A coroutine started in
 * init turns channel into a flow of batches with a 5 ms window and passes each batch to writeLogs,
 * which moves the file work to Dispatchers.IO. rotateLogs also runs on Dispatchers.IO. The class
 * exposes its Mutex through PushLogStore.
 */
package app.push

import app.logs.CoroutineBlock
import app.ui.SuspendRunner
import java.io.File
import java.io.IOException
import java.util.Calendar
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import push.PushLogStore

class LogWriter(val logFile: File) : PushLogStore {
    val coroutineScope = Mutex()
    override val mutex: Mutex get() = coroutineScope
    // The log file lies in the library's log folder, under this one.
    override val directory: File get() = logFile.absoluteFile.parentFile.parentFile
    val channel = vw.m_2.b(16, 0, null, 6)

    init {
        // The Job is not linked to any parent, and nothing in this class cancels the scope, so the
        // collection keeps running independently of the caller's lifecycle.
        val scope = CoroutineScope(Job())
        val batchWindow = 5.toDuration(DurationUnit.MILLISECONDS)
        val batches = channelFlow(TimedChunkBlock(channel, batchWindow, null))
        // Kind 1 makes ReferenceInvoker cast each batch to List<LogMessage> and call writeLogs on
        // the continuation that onEach supplies.
        val writer = ReferenceInvoker(
            2,
            this,
            LogWriter::class.java,
            "writeLogs",
            "writeLogs(Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            0,
            1,
        )
        batches.onEach(writer as suspend (Any?) -> Unit).launchIn(scope)
    }

    /**
     * lazy runs the factory at most once, on first access, and reuses that SimpleDateFormat
     * afterwards.
     */
    val logFlow = lazy(ProviderFactory.DATE_FORMAT_FACTORY)

    /**
     * IOException is caught and printed rather than rethrown, because an exception escaping here
     * would end the onEach collection and stop all later batches.
     */
    override suspend fun writeLogs(logs: List<LogMessage>) {
        try {
            withContext(Dispatchers.IO, CoroutineBlock(this, logs, null))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun logMessage(tag: String, message: String, throwable: Throwable?) {
        // The timestamp is taken at call time, not when the batch is written, so entries keep the
        // order and time of their calls.
        channel.tryEmit(
            LogMessage(
                tag,
                message,
                throwable,
                Calendar.getInstance().time,
            ),
        )
    }

    suspend fun rotateLogs() {
        try {
            // IOException is swallowed as in writeLogs, so a failed rotation does not propagate to
            // the caller.
            withContext(Dispatchers.IO, SuspendRunner(this, null, 13) as suspend CoroutineScope.() -> Any?)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}
