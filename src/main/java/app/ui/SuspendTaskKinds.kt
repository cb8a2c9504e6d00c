package app.ui

import app.feed.ui.FeedViewModel
import kotlinx.coroutines.delay
import app.playback2.BasePlayerView as PlayerView

/**
 * Suspend block selected by [caseId]: the kinds that the app constructs (7, 5), as
 * app/ui/SuspendTask.kt holds them (whose other kinds copy library internals). Kinds 24, 21 (the
 * news and image lists' media updates), 22 (the overlay's settle) and 20 (the debug host settings)
 * are not held here.
 */
class SuspendTask(private val captured: Any?, private val caseId: Int) : suspend (Any?) -> Any? {
    constructor(captured: Any?, completion: kotlin.coroutines.Continuation<*>?, caseId: Int) : this(captured, caseId)

    override suspend fun invoke(input: Any?): Any? {
        return when (caseId) {
            7 -> { captured as FeedViewModel; captured.pushHandler.setPushEnabled(true); Unit }
            // UI is unhidden only after 500 ms, and before the player command runs.
            5 -> { captured as PlayerView; delay(500); captured.setForceUIHidden(false); captured.runPlayerCommand("viewCtrl.setOut", ""); Unit }
            // No other kind is constructed by the app's code.
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
