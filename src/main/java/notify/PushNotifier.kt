/*
 * Turns incoming signals into updates of push channels, prompt values in SettingsRepository and
 * tracked PushChannelToggled events. There are two entry points over the same signal types.
 * process mostly adjusts the recommendations prompt, and for an emergency it also applies alert
 * preferences. processEvents first writes a boolean preference and then adjusts the push prompt
 * and channel state. Every channel change that gets past canSendPush ends with a tracked toggle
 * event.
 */
package notify

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import app.pager.PagerEmitLambda
import app.pager.PrefBoolWriteJob
import app.pager.PrefCounterJob
import app.pager.SettingsRepository
import app.push2.PushController
import app.tracking2.PushChannelToggled
import share.ShareHandler
import signals.SerialFactory

class PushNotifier(
    private val notifier: PushController,
    private val feedRepository: SettingsRepository,
    private val eventSink: ShareHandler,
) {
    /**
     * For EmergencyEvent, alerts are sent and both prompts reset before the push prompt is set to
     * 150. Reload and Refresh write 50 and 10 directly, and a ToggleEvent writes 70 through a
     * settings edit only when it is disabled.
     */
    suspend fun process(signal: SerialFactory, settings: AlertSettings) {
        when (signal) {
            is EmergencyEvent -> {
                sendAlerts(settings)
                feedRepository.resetRecommendationsPrompt()
                feedRepository.resetPushPrompt()
                feedRepository.updatePushPrompt(150)
            }
            is SubscriptionEvent -> feedRepository.resetRecommendationsPrompt()
            is ReloadEvent -> fetchItems(50, bypassQueue = true)
            is RefreshEvent -> fetchItems(10, bypassQueue = true)
            is ToggleEvent -> if (!signal.enabled) {
                fetchItems(70, bypassQueue = false)
            }
        }
    }

    suspend fun processEvents(signal: SerialFactory, settings: AlertSettings) {
        // This edit runs before the when, so every signal gets it, even one that matches no
        // branch.
        feedRepository.getSettingsPrefs2(feedRepository.context).edit(PrefBoolWriteJob(feedRepository, false, null, 3) as suspend (MutablePreferences) -> Unit)
        when (signal) {
            is EmergencyEvent -> applyEmergencyChannels(settings)
            is SubscriptionEvent -> feedRepository.resetPushPrompt()
            is ReloadEvent       -> {
                feedRepository.resetPushPrompt()
                feedRepository.updatePushPrompt(50)
            }
            is RefreshEvent      -> {
                feedRepository.resetPushPrompt()
                feedRepository.updatePushPrompt(10)
            }
            is ToggleEvent       -> applyToggle(settings)
        }
    }

    // Writes the limit directly, or through a settings edit when not bypassing.
    private suspend fun fetchItems(limit: Int, bypassQueue: Boolean) {
        if (bypassQueue) feedRepository.updateRecommendationsPrompt(limit)
        else feedRepository.getSettingsPrefs2(feedRepository.context).edit(PagerEmitLambda(feedRepository, limit, null, 3) as suspend (MutablePreferences) -> Unit)
    }

    private suspend fun applyToggle(settings: AlertSettings) {
        // With recommendations off, the push prompt is set to 70 and a disabled toggle is tracked
        // without consulting canSendPush. With them on, nothing happens unless pushes can be sent.
        if (!settings.recommended) {
            feedRepository.resetPushPrompt()
            feedRepository.updatePushPrompt(70)
            eventSink.track(PushChannelToggled(false, "Empfehlungen"))
            return
        }
        if (!notifier.canSendPush()) return
        notifier.syncRecommendedChannel(settings.recommended)
        feedRepository.getSettingsPrefs2(feedRepository.context).edit(PrefCounterJob(feedRepository, null, 4) as suspend (MutablePreferences) -> Unit)
        feedRepository.resetPushPrompt()
        feedRepository.updatePushPrompt(150)
        eventSink.track(PushChannelToggled(true, "Empfehlungen"))
    }

    private suspend fun sendAlerts(settings: AlertSettings) {
        // The tracked values are the settings as passed in, not anything returned by
        // applyChannelPreferences.
        notifier.applyChannelPreferences(settings.emergency, settings.premium, force = false, onboarding = true)
        eventSink.track(PushChannelToggled(settings.emergency, "Eilmeldungen"))
        eventSink.track(PushChannelToggled(settings.premium, "Premium-Push"))
    }

    /**
     * Matches the enabled branch of applyToggle, but passes true to syncRecommendedChannel
     * whatever the settings hold.
     */
    private suspend fun applyEmergencyChannels(settings: AlertSettings) {
        if (!notifier.canSendPush()) return
        notifier.syncRecommendedChannel(true)
        feedRepository.getSettingsPrefs2(feedRepository.context).edit(PrefCounterJob(feedRepository, null, 4) as suspend (MutablePreferences) -> Unit)
        feedRepository.resetPushPrompt()
        feedRepository.updatePushPrompt(150)
        eventSink.track(PushChannelToggled(true, "Empfehlungen"))
    }
}
