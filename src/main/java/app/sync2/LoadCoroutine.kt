/*
 * Runs suspending blocks while holding the repository's dispatcher lock, and passes bundle and
 * text loads straight to the widget entry. Each lock helper unlocks in a finally block, so the
 * lock is released even when the block throws. The second helper also hands back the block's
 * value.
 */
package app.sync2

import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import widget.WidgetWorkerEntry

class LoadCoroutine {
    suspend fun withDispatcherLock(owner: AudioProgressRepository, block: suspend () -> Unit) {
        // The lock is taken before the try, so a failed acquire never runs the unlock in finally.
        owner.dispatcher.lock(null)
        try {
            block()
        } finally {
            owner.dispatcher.unlock(null)
        }
    }

    suspend fun <T> withDispatcherLockResult(owner: AudioProgressRepository, block: suspend () -> T): T {
        owner.dispatcher.lock(null)
        try {
            return block()
        } finally {
            owner.dispatcher.unlock(null)
        }
    }

    suspend fun loadBundle(
        owner: CoroutineScope,
        entry: WidgetWorkerEntry,
        context: Context,
        stage: Int,
        argument: Bundle?
    ) {
        entry.loadBundle(owner, context, stage, argument)
    }

    suspend fun loadText(
        owner: CoroutineScope,
        entry: WidgetWorkerEntry,
        context: Context,
        stage: Int,
        argument: String?
    ) {
        entry.loadText(owner, context, stage, argument)
    }
}
