package app.notifications2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/** Whether the manager's app may post notifications: once at the start, then on every change event. */
fun enabledFlow(manager: NotificationChannelManager): Flow<Boolean> =
    (manager.events as Flow<Any?>).onStart { emit(Unit) }.map { manager.notificationManager.areNotificationsEnabled() }
