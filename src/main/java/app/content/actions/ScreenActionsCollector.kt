/*
 * A suspend task whose work depends on period. Values 0 to 3 each pick one task: push-driven
 * subscription sync, a one-time startup flow, the follow-store setup, or permission-result
 * handling. Any other value, for example 7 or -1, falls to a non-user subscription-channel check.
 */
package app.content.actions

import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import push.PushInitializer
import sync.FlowDefaultsConfig

class ScreenActionsCollector(
    private val viewModel: NavigationViewModel,
    private val period: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (period) {
            // collectLatest cancels a sync that is still running when a newer value arrives. A
            // false value only skips the sync, so collection keeps going for as long as the flow
            // does.
            0 -> {
                (viewModel.pushSettings.provider as PushInitializer)
                    .pushEnabled
                    .collectLatest { value ->
                        if (!value) return@collectLatest
                        viewModel.subscriptions.synchronizeSubscriptionState()
                    }
            }

            1 -> {
                viewModel.startupTasks.runFlowOnce.run()
            }

            2 -> {
                val store = viewModel.follow.store
                // The context comes from the store's own dispatcher, and the block clears the
                // store's preferences with true.
                FlowDefaultsConfig.followScrollManager(
                    store.contextFor(store.dispatcher)
                ) {
                    store.clearPreferences(true)
                }
            }

            3 -> {
                // A shared flow never completes, so this collects until cancelled; every result is
                // handled, a repeated one too.
                viewModel.notifications.permissionResults
                    .asSharedFlow()
                    .collect { viewModel.onPermissionResult(it) }
            }

            else -> {
                viewModel.subscriptions.checkSubscriptionChannels(triggeredByUser = false)
            }
        }
    }
}
