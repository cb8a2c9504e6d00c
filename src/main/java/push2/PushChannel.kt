package push2

/** The push channels that a user can subscribe to, with the name that tracking gives each. */
enum class PushChannel(val trackingName: String) {
    BREAKING_NEWS("Eilmeldungen"),
    PREMIUM("Premium-Push"),
    PERSONALIZED("Empfehlungen");

    companion object {
        @JvmField val BreakingNewsChannel = BREAKING_NEWS
        @JvmField val PremiumChannel = PREMIUM
        @JvmField val RecommendedPushChannel = PERSONALIZED
    }
}
