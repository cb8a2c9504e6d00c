package app.push

import kotlin.coroutines.Continuation
import kotlin.time.Duration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The producer of [LogWriter]'s batches: collects [source] and sends what arrives within [window]
 * of a batch's first item as one list, so that a burst of log messages is written in one go.
 */
class TimedChunkBlock(
    private val source: Flow<Any?>,
    private val window: Duration,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val pending = Channel<Any?>(Channel.UNLIMITED)
        scope.launch { source.collect { pending.send(it) } }
        while (true) {
            val batch = mutableListOf(pending.receive())
            delay(window)
            while (true) {
                val next = pending.tryReceive()
                if (!next.isSuccess) break
                batch += next.getOrThrow()
            }
            scope.send(batch)
        }
    }
}
