package pushsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.article.ui.pushDialogState
import app.push2.PushController
import app.screen.DismissPushDialog
import app.screen.PermissionResult
import app.screen.PushDialogEvent
import app.screen.PushNotificationsDialogUiState
import app.screen.SavePushSettings
import app.screen.ShowPushDialog
import app.screen.ToggleBreakingNews
import app.screen.TogglePersonalizedContent
import app.screen.TogglePremiumPushes
import com.google.android.gms.internal.measurement.f5_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The push dialog's view model (the dialog host names it PushNotificationsDialogViewModel): the
 * dialog's choices over the push state of the controller, a choice the user made winning over the
 * stored one; saving sends them to the controller's channels.
 */
class PushSettingsViewModel(
    val notificationConfig: f5_2,
    private val pushController: PushController,
) : ViewModel() {
    private val isVisible = MutableStateFlow(true)
    private val breakingNews = MutableStateFlow<Boolean?>(null)
    private val premiumPushes = MutableStateFlow<Boolean?>(null)
    private val personalizedContent = MutableStateFlow<Boolean?>(null)

    val uiState: StateFlow<PushNotificationsDialogUiState> =
        combine(pushController.combinedState, isVisible, breakingNews, premiumPushes, personalizedContent, pushDialogState())
            .stateIn(viewModelScope, SharingStarted.Eagerly, PushNotificationsDialogUiState(notificationConfig, false, false, false, false, false, 0))

    fun onEvent(event: PushDialogEvent) {
        when (event) {
            is ToggleBreakingNews -> breakingNews.value = event.selected
            is TogglePremiumPushes -> premiumPushes.value = event.selected
            is TogglePersonalizedContent -> personalizedContent.value = event.selected
            is ShowPushDialog -> isVisible.value = true
            is DismissPushDialog -> isVisible.value = false
            is SavePushSettings -> save()
            // Granted, the choices are saved; refused, the dialog closes with nothing sent.
            is PermissionResult -> if (event.isGranted) save() else isVisible.value = false
        }
    }

    private fun save() {
        viewModelScope.launch {
            val state = pushDialogState()(
                pushController.combinedState.first(), isVisible.value, breakingNews.value, premiumPushes.value, personalizedContent.value,
            )
            pushController.applyChannelPreferences(state.isBreakingNewsSelected, state.isPremiumPushesSelected, false, true)
            pushController.syncRecommendedChannel(state.isPersonalizedContentSelected)
            isVisible.value = false
        }
    }
}
