/*
 * A suspend task that turns on the default notification channel only when the manager reports
 * notifications as disabled and the push flag is on.
 */
package app.content.actions

import kotlinx.coroutines.flow.first
import push.PushInitializer

class NotificationStatusCollector(
    private val viewModel: NavigationViewModel
) : suspend () -> Unit {
    override suspend fun invoke() {
        val appEnabled = viewModel.notifications.manager.areNotificationsEnabled()
        // first() suspends until the push flag flow emits its first value.
        val systemEnabled = (viewModel.pushSettings.provider as PushInitializer)
            .pushEnabled
            .first()
        if (appEnabled || !systemEnabled) return
        viewModel.channelSettings.setDefaultChannelEnabled(enabled = true)
    }
}
