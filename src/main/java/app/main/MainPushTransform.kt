package app.main

import app.push2.PushState
import kotlin.coroutines.Continuation

/**
 * Decides whether the main screen asks for push notifications: when the prompt is due (enough app
 * opens since it last showed), the user has not declined the permission and no push channel is
 * enabled yet. The push SDK's state only makes the check run again when it changes.
 */
@Suppress("UNUSED_PARAMETER")
class MainPushTransform(private val viewModel: MainViewModel, completion: Continuation<*>?) :
    suspend (Any?, Any?, Any?, Any?) -> Any? {

    override suspend fun invoke(promptDue: Any?, sdkState: Any?, permissionDeclined: Any?, pushState: Any?): Any? {
        val push = pushState as PushState
        val anyChannel = push.breakingNews || push.premiumPush || push.recommendedPush
        return PushDialogState(promptDue == true && permissionDeclined != true && !anyChannel)
    }
}
