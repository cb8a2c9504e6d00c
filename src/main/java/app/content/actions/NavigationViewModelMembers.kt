package app.content.actions

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.edit
import app.domain.flow.PushSettingsStore
import app.flow3.FlowRunner
import app.flow3.FollowRepository
import app.push.PushInitializer
import kotlinx.coroutines.CancellationException
import usecase.Settings2

// The members that NavigationViewModel calls on the collaborators that the component hands it and
// that their classes lack, written from its calls.

/**
 * Brings the push SDK that the initializer holds up to date for the settings tab: waits (up to the
 * SDK's timeout) for it to finish starting and reads its config again; an SDK that doesn't start
 * leaves the tab as it is.
 */
suspend fun Settings2.refresh() {
    try {
        (value as PushInitializer).model.fetchConsent()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
    }
}

/** The push settings' record that the settings tab updates: whether the reader denied notifications. */
data class PushPermissionData(val permissionDenied: Boolean)

/** Updates the push settings' record with [transform]; the denied flag is the store's push_permission_declined. */
suspend fun PushSettingsStore.switchData(transform: suspend (PushPermissionData) -> PushPermissionData) {
    settings.dataStore(settings.context).edit { prefs ->
        val current = PushPermissionData(prefs[settings.pushPermissionDeclined] ?: false)
        prefs[settings.pushPermissionDeclined] = transform(current).permissionDenied
    }
}

/** Shows the push prompt again from the start: its count of app opens begins anew. */
suspend fun FlowRunner.reload() = repository.resetPushPrompt()

/** Shows the recommendations prompt again from the start: its count of app opens begins anew. */
suspend fun FollowRepository.reload() = source.resetRecommendationsPrompt()

/** The push SDK's initializer that the settings hold. */
val Settings2.provider: Any? get() = value

/** The system's notification manager, which tells whether the app's notifications are on. */
val app.notifications2.NotificationChannelManager.manager: android.app.NotificationManager get() = notificationManager

// The settings tab's screen (ComposeScreens) calls the view model under these names.

fun NavigationViewModel.onAction(action: PlayerAction) = handleEvent(action)

/** Back on the screen (from the system's settings, say): the notification status is read again. */
fun NavigationViewModel.onResume() = handleEvent(RefreshNotificationStatus)

/** The screen shows: the default channel is switched on where push is on but the app's notifications are off. */
fun NavigationViewModel.onScreenShown() {
    viewModelScope.launch { NotificationStatusCollector(this@onScreenShown)() }
}
