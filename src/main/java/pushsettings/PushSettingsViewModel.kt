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
import notify.AlertSettings
import notify.EmergencyEvent
import notify.PushNotifier
import notify.RefreshEvent
import notify.ReloadEvent
import notify.ToggleEvent
import pushdialog.RecommendationPushes
import signals.SerialFactory

/**
 * The push dialog's view model (the dialog host names it PushNotificationsDialogViewModel): the
 * dialog's choices over the push state of the controller, a choice the user made winning over the
 * stored one; each answer goes to the push notifier, which sets the controller's channels and
 * when the prompts show again.
 */
class PushSettingsViewModel(
    val notificationConfig: f5_2,
    private val pushController: PushController,
    private val pushNotifier: PushNotifier,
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
            // Asked later, the prompts wait ten app opens.
            is DismissPushDialog -> {
                isVisible.value = false
                answer(RefreshEvent)
            }
            is SavePushSettings -> answer(null)
            // The save that asked for the permission has handed on the choices; refused, the dialog
            // closes and the prompts wait fifty app opens.
            is PermissionResult -> if (!event.isGranted) {
                isVisible.value = false
                answer(ReloadEvent)
            }
        }
    }

    /**
     * Hands the answer to the notifier with the dialog's choices; a save (no [signal]) is the push
     * prompt's channels or the recommendations prompt's switch.
     */
    private fun answer(signal: SerialFactory?) {
        viewModelScope.launch {
            val state = pushDialogState()(
                pushController.combinedState.first(), isVisible.value, breakingNews.value, premiumPushes.value, personalizedContent.value,
            )
            val settings = AlertSettings(state.isBreakingNewsSelected, state.isPremiumPushesSelected, state.isPersonalizedContentSelected)
            val answer = signal ?: if (notificationConfig is RecommendationPushes) ToggleEvent(settings.recommended) else EmergencyEvent
            // The notifier's process sets the push prompt's channels and when it shows again, and
            // processEvents the recommended channel, so the push prompt's save goes to process alone;
            // every other answer goes to processEvents first, then to process.
            if (answer !is EmergencyEvent) pushNotifier.processEvents(answer, settings)
            pushNotifier.process(answer, settings)
            isVisible.value = false
        }
    }
}
