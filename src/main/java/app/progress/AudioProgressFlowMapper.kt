/*
 * Converts stored audio progress items into models before passing them downstream; kind picks the
 * shape: 0 maps a list, 1 maps one nullable item, and any other value maps a list and keeps only
 * unfinished entries.
 */
package app.progress

import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem
import kotlinx.coroutines.flow.FlowCollector

internal class AudioProgressFlowMapper(
    private val downstream: FlowCollector<Any?>,
    private val mapper: AudioProgressStore,
    private val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Each element goes through toModel and the list order is kept.
                val dbItems = value as List<AudioProgressDbItem>
                downstream.emit(dbItems.map { mapper.toModel(it) })
            }
            1 -> {
                // A null item is emitted as null without calling toModel.
                val dbItem = value as AudioProgressDbItem?
                downstream.emit(dbItem?.let { mapper.toModel(it) })
            }
            else -> {
                // Entries are filtered after mapping; e.g. position 29 of duration 30 stays, while
                // 30 of 30 is dropped.
                val dbItems = value as List<AudioProgressDbItem>
                val models = dbItems.map { mapper.toModel(it) }
                // Only items that have not been played to the end
                downstream.emit(
                    models.filter { it.progress.currentPosition < it.progress.totalDuration }
                )
            }
        }
    }
}
