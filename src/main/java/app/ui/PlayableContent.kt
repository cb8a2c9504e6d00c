package app.ui

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * Collects the interactions flow of [state] into [source] through a collector of the same [kind].
 */
class PlayableContent(
    private val state: MutableInteractionSource,
    private val source: androidx.compose.runtime.snapshots.SnapshotStateList<Any?>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. Collection runs in the calling coroutine and ends only when
     * that flow completes or the caller is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        state.a.collect(a1.u0_2(source, kind))
    }
}
