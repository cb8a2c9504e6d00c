package app.push.action

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import queue.ActionQueueImpl

/** A call of the push SDK that waits in the action queue until the SDK runs it; [id] matches its result. */
sealed class PendingAction {
    val id: String = UUID.randomUUID().toString()
}

class SubscribeAction(val channels: List<String>) : PendingAction()

class UnsubscribeAction(val channels: List<String>) : PendingAction()

class GetSubscribedChannelsAction : PendingAction()

/** What a queued action came to, under the action's id. */
sealed class ActionResult {
    abstract val id: String
}

/** kind 0: subscribed, 1: unsubscribed. */
class ActionCompleted(override val id: String, val kind: Int) : ActionResult()

class ActionFailed(override val id: String, val error: Exception) : ActionResult()

class ChannelsFetched(override val id: String, channels: List<String>?) : ActionResult() {
    val channels: List<String> = channels.orEmpty()
}

/**
 * Runs each action that comes into [pendingActions], one job each in the queue's scope, and hands
 * its result to the queue's waiting caller; the action leaves the list once it has run. Emits each
 * action as it starts.
 */
fun PendingActionFlow(
    pendingActions: MutableStateFlow<List<PendingAction>>,
    queue: ActionQueueImpl,
    handler: suspend (PendingAction) -> ActionResult,
): Flow<PendingAction> = flow {
    pendingActions.collect { actions ->
        for (action in actions) {
            if (action.id in queue.runningJobs.value) continue
            val job = queue.scope.launch(start = kotlinx.coroutines.CoroutineStart.LAZY) {
                val result = handler(action)
                pendingActions.update { it - action }
                queue.runningJobs.update { it - action.id }
                queue.results.emit(result)
            }
            queue.runningJobs.update { it + (action.id to job) }
            job.start()
            emit(action)
        }
    }
}
