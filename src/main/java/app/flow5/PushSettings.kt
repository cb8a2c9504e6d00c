/*
 * Keeps on/off state for three push channels in private mutable state flows and exposes each as a
 * read-only flow. The channel id string picks which flow setChannelEnabled writes, and
 * resetChannels switches all three off.
 */
package app.flow5

import app.helpers.channelIdFor

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import glance.appwidget.suspend.q0_2

import push2.PushChannel

import store.FlowWrapper

class PushSettings {
    val repository = FlowWrapper(
        q0_2(2, null, 1)
    )

    private val breakingNewsFlow = MutableStateFlow(false)
    val breakingNews = breakingNewsFlow.asStateFlow()
    private val premiumFlow = MutableStateFlow(false)
    val premium = premiumFlow.asStateFlow()
    private val recommendedPushFlow = MutableStateFlow(false)
    val recommendedPush = recommendedPushFlow.asStateFlow()

    /**
     * Emitting to a state flow does not wait for collectors, so this never actually suspends.
     */
    suspend fun resetChannels() {
        breakingNewsFlow.emit(false)
        premiumFlow.emit(false)
        recommendedPushFlow.emit(false)
    }

    fun setChannelEnabled(
        channel: String,
        enabled: Boolean
    ) {
        // An id that matches none of the three channels changes nothing.
        when (channel) {
            channelIdFor(PushChannel.BreakingNewsChannel) -> breakingNewsFlow.value = enabled
            channelIdFor(PushChannel.PremiumChannel) -> premiumFlow.value = enabled
            channelIdFor(PushChannel.RecommendedPushChannel) -> recommendedPushFlow.value = enabled
        }
    }
}
