package push2

import app.helpers.channelIdFor

/** The push channels that a user can subscribe to, with the name that tracking gives each. */
enum class PushChannel(val trackingName: String) {
    BREAKING_NEWS("Eilmeldungen"),
    PREMIUM("Premium-Push"),
    PERSONALIZED("Empfehlungen");

    companion object {
        @JvmField val BreakingNewsChannel = BREAKING_NEWS
        @JvmField val PremiumChannel = PREMIUM
        @JvmField val RecommendedPushChannel = PERSONALIZED

        /** The push backend's id of a channel, for the callers that read it as AppHelpers.channelIdFor. */
        fun channelIdFor(channel: PushChannel): String = channel.channelIdFor()
    }
}
