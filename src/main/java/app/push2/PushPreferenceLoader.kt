/*
 * Builds a PushState from five flags given by the caller and two values read from the push API:
 * whether any push is enabled, and whether the recommended channel is enabled. The loader is
 * itself a suspend function type, so it can be passed wherever such a function is expected.
 */
package app.push2

import push2.PushChannel
import push2.PushChannel.Companion as AppHelpers

class PushPreferenceLoader(
    private val controller: PushController,
) : suspend (Boolean, Boolean, Boolean, Boolean, Boolean) -> PushState {
    override suspend fun invoke(
        first: Boolean,
        second: Boolean,
        third: Boolean,
        fourth: Boolean,
        fifth: Boolean,
    ): PushState {
        val pushApi = controller.pushApi
        val isPushEnabled = pushApi.isAnyPushEnabled()
        val isRecommendedEnabled =
            pushApi.isChannelEnabled(
                AppHelpers.channelIdFor(PushChannel.RecommendedPushChannel),
            )
        // Both sources are mixed in this order: first, isPushEnabled, second, third, fourth,
        // isRecommendedEnabled, fifth.
        return PushState(first, isPushEnabled, second, third, fourth, isRecommendedEnabled, fifth)
    }
}
