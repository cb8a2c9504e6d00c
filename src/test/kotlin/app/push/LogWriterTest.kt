package app.push

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The push log's rotation at process start: the writer keeps the last 1000 lines of its log file
 * and marks the new process below them.
 */
class LogWriterTest {
    @Test
    fun rotationKeepsTheLastLinesAndMarksTheStart() = runBlocking {
        val root = Files.createTempDirectory("push-log").toFile()
        val logFile = File(File(root, "ard-push-android"), "logs.txt")
        logFile.parentFile.mkdirs()
        logFile.writeText((1..1005).joinToString("\n", postfix = "\n") { "line $it" })

        LogWriter(logFile).rotateLogs()

        val lines = logFile.readLines()
        assertEquals(1001, lines.size)
        assertEquals("line 6", lines.first())
        assertEquals("line 1005", lines[999])
        assertEquals("--- PROCESS START ---", lines.last())
        root.deleteRecursively()
        Unit
    }
}
