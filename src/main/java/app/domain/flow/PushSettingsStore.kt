/*
 * Reads and writes per-channel push switches in the settings' DataStore by mapping a channel id
 * string to a numeric slot. The three known channels use slots 0, 1 and 3, and slot 2 is written
 * only by setDefaultChannelEnabled. Reads take the first value from a fresh SwitchingFlowCollector
 * for a slot. Writes go through edit with a PreferenceUpdateLambda for the same slot.
 */
package app.domain.flow

import push2.PushChannel.Companion as AppHelpers
import app.weltero.PreferenceUpdateLambda
import app.weltero.PushSettings
import app.weltero.SwitchingFlowCollector
import push2.PushChannel
import app.util2.edit
import kotlinx.coroutines.flow.first

class PushSettingsStore(
    val settings: PushSettings
) {
    /**
     * Channel ids are compared against AppHelpers.channelIdFor results. An unknown id reports
     * false without reading the store.
     */
    suspend fun isChannelEnabled(channel: String): Boolean =
        when (channel) {
            AppHelpers.channelIdFor(PushChannel.BreakingNewsChannel) ->
                SwitchingFlowCollector(settings.dataStore(settings.context).data, settings, 0).first()

            AppHelpers.channelIdFor(PushChannel.PremiumChannel) ->
                SwitchingFlowCollector(settings.dataStore(settings.context).data, settings, 1).first()
            AppHelpers.channelIdFor(PushChannel.RecommendedPushChannel) ->
                SwitchingFlowCollector(settings.dataStore(settings.context).data, settings, 3).first()

            else -> false
        }

    // All three channels are always read before the result is combined.
    suspend fun isAnyPushEnabled(): Boolean {
        val breakingNews = SwitchingFlowCollector(settings.dataStore(settings.context).data, settings, 0).first()
        val premium = SwitchingFlowCollector(settings.dataStore(settings.context).data, settings, 1).first()
        val recommended = SwitchingFlowCollector(settings.dataStore(settings.context).data, settings, 3).first()
        // Each first() suspends until the DataStore emits. The result is true if any one of the
        // three slots is on.
        return breakingNews || premium || recommended
    }

    suspend fun setChannelEnabled(
        channel: String,
        enabled: Boolean
    ) {
        // An unrecognised channel id is ignored, so nothing is written.
        when (channel) {
            AppHelpers.channelIdFor(PushChannel.BreakingNewsChannel) ->
                settings.dataStore(settings.context).edit(PreferenceUpdateLambda(settings, enabled, null, 0))

            AppHelpers.channelIdFor(PushChannel.PremiumChannel) ->
                settings.dataStore(settings.context).edit(PreferenceUpdateLambda(settings, enabled, null, 1))

            AppHelpers.channelIdFor(PushChannel.RecommendedPushChannel) ->
                settings.dataStore(settings.context).edit(PreferenceUpdateLambda(settings, enabled, null, 3))

            else -> Unit
        }
    }

    suspend fun setDefaultChannelEnabled(enabled: Boolean) {
        // No channel id accepted by setChannelEnabled maps to slot 2, so within this class only
        // this method writes it.
        settings.dataStore(settings.context).edit(PreferenceUpdateLambda(settings, enabled, null, 2))
    }
}
