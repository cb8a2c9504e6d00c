package app.feed.ui

import app.galveren.EldeRioViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/*
 * The kind of SuspendTask.java's merged task that the app constructs (3: the full-screen
 * player going out of its view for picture in picture), its body as SuspendTask.java holds it
 * (its PlayerHost is the player's EldeRioViewModel).
 */
@Suppress("UNUSED_PARAMETER")
class SuspendTask(private val receiver: Any?, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            3 -> {
                val viewModel = (receiver as EldeRioViewModel).playerViewModel
                viewModel.webController.sendCommand("viewCtrl.setOut", "")
                viewModel.webController.setIsPip(true)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
