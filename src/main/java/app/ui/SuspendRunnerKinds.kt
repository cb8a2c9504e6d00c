package app.ui

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlinx.coroutines.sync.withLock
import push.PushLogStore

/*
 * The kinds of the merged suspending block that the app constructs (13: the push log's
 * rotation, which app.push.LogWriter.rotateLogs starts as SuspendRunner(this, null, 13)), its body
 * as SuspendRunner.kt holds it; every other kind, whose bodies copy library internals (the
 * slider's drag mutation, pager and scroll animations, data store, Glance sessions) or that
 * nothing constructs, falls to the else branch.
 */
/**
 * Suspending block selected by [caseId]; each block reads the values it captured
 * from the three spilled fields and may take the invocation's receiver.
 */
class SuspendRunner(
    @JvmField val spilledFirst: Any?,
    @JvmField val spilledSecond: Any?,
    @JvmField val spilledThird: Any?,
    @JvmField val caseId: Int,
) : suspend (Any?) -> Any? {

    constructor(third: Any?, caseId: Int) : this(null, null, third, caseId)

    constructor(second: Any?, third: Any?, caseId: Int) : this(null, second, third, caseId)

    override suspend fun invoke(receiver: Any?): Any? = when (caseId) {
        13 -> trimLogFile()
        // No other kind is constructed by the app's code.
        else -> throw NoWhenBranchMatchedException()
    }

    private suspend fun trimLogFile(): Any? {
        // The log store is the first argument of the three-argument constructor (LogWriter hands
        // itself in), so it lies in spilledSecond.
        val logStore = spilledSecond as PushLogStore
        logStore.mutex.withLock {
            val file = File(File(logStore.directory, "ard-push-android"), "logs.txt")
            if (file.exists()) {
                // Nothing is written, not even the marker, when the log file does not exist yet.
                val lines = file.readLines().takeLast(1000)
                // The file is deleted and rewritten with the lines H1 returns, then a marker line.
                // The mutex keeps this from interleaving with other holders of the same lock.
                file.delete()
                OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8).use { writer ->
                    for (line in lines) {
                        writer.appendLine(line)
                    }
                    writer.appendLine("--- PROCESS START ---")
                }
            }
        }
        return Unit
    }
}
