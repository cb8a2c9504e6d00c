package push2

/** The push channels that a user can subscribe to. */
enum class PushChannel {
    BREAKING_NEWS,
    PREMIUM,
    PERSONALIZED;

    companion object {
        @JvmField val BreakingNewsChannel = BREAKING_NEWS
        @JvmField val PremiumChannel = PREMIUM
        @JvmField val RecommendedPushChannel = PERSONALIZED
    }
}
