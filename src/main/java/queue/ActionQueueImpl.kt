package queue

import app.push.action.ActionFailed
import app.push.action.ActionResult
import app.push.action.PendingAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * The push SDK's action queue: calls wait here as pending actions until the SDK is initialized and
 * its queue job (PendingActionFlow in [scope]) runs them.
 */
class ActionQueueImpl(val scope: CoroutineScope) {
    val pendingActions = MutableStateFlow<List<PendingAction>>(emptyList())

    /** The jobs of the actions that run now, by action id. */
    val runningJobs = MutableStateFlow<Map<String, Job>>(emptyMap())

    val results = MutableSharedFlow<ActionResult>(extraBufferCapacity = 64)

    /** The queue job; complete (inactive) until the SDK starts one. */
    var job: Job = Job().also { it.complete() }

    /** Queues [action] and waits for its result; a failed action throws its error. */
    suspend fun enqueue(action: PendingAction): ActionResult = coroutineScope {
        val result = async(start = CoroutineStart.UNDISPATCHED) { results.first { it.id == action.id } }
        pendingActions.update { it + action }
        when (val outcome = result.await()) {
            is ActionFailed -> throw outcome.error
            else -> outcome
        }
    }
}
