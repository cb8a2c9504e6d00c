package app.tracking2

/*
 * The screens that the home pager's and the feed's pages are tracked as, under the names by which
 * the pages' derivation (app.feed.ui.SelectIndexAction, Java) reads them: each name's INSTANCE is
 * the screen of [ContentId] that it stands for (tabs in TopicItemEvent's order, categories in
 * FeedCategory's).
 */

/** The first home tab (top news): [TopPageScreen]. */
class FirstTabPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = TopPageScreen
    }
}

/** The second home tab (for me): [ForMeScreen]. */
class SecondTabPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = ForMeScreen
    }
}

/** The third home tab (the latest news): [LatestScreen]. */
class ThirdTabPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = LatestScreen
    }
}

/** The feed's first category (for me): [ForMeScreen]. */
class FirstCategoryPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = ForMeScreen
    }
}

/** The feed's second category (the latest news): [LatestScreen]. */
class SecondCategoryPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = LatestScreen
    }
}

/** The weather category: [WeatherScreen]. */
class ThirdCategoryPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = WeatherScreen
    }
}

/** The domestic category: [DomesticScreen]. */
class FourthCategoryPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = DomesticScreen
    }
}

/** The foreign category: [ForeignScreen]. */
class FifthCategoryPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = ForeignScreen
    }
}

/** The investigations category: [InvestigativeScreen]. */
class SixthCategoryPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = InvestigativeScreen
    }
}

/** The economy category: [EconomyScreen]. */
class SeventhCategoryPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = EconomyScreen
    }
}

/** The sport category: [SportScreen]. */
class EighthCategoryPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = SportScreen
    }
}

/** The video category: [VideoScreen]. */
class NinthCategoryPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = VideoScreen
    }
}

/** The podcast category: [PodcastScreen]. */
class TenthCategoryPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = PodcastScreen
    }
}

/** The knowledge category: [KnowledgeScreen]. */
class EleventhCategoryPage private constructor() {
    companion object {
        @JvmField val INSTANCE: ContentId = KnowledgeScreen
    }
}
