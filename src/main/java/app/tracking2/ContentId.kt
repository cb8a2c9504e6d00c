package app.tracking2

/**
 * What a [ScreenView] names: one of the fixed screens below, or a detail screen with its own id
 * ([ArticleDetail], [PodcastDetail], [EpisodeDetail]).
 */
interface ContentId

/** A fixed screen of the app that is tracked as one, such as [AppNewsEvent]. */
interface AppEvent : ContentId

data object TopPageScreen : ContentId
data object VideoTabScreen : ContentId
data object CommutePlaylistScreen : ContentId
data object PodcastScreen : ContentId
data object MyAreaContentScreen : ContentId
data object SettingsScreen : ContentId
data object SearchScreen : ContentId
data object ChangeRegionScreen : ContentId
data object ImprintScreen : ContentId
data object ContactScreen : ContentId
data object PrivacyScreen : ContentId
data object LicensesScreen : ContentId
data object MyRegionScreen : ContentId
data object AllBookmarksScreen : ContentId
data object AllShowsScreen : ContentId
data object EmotionalReactionTextScreen : ContentId
data object VerticalVideosScreen : ContentId
data object ForMeScreen : ContentId
data object LatestScreen : ContentId
data object WeatherScreen : ContentId
data object DomesticScreen : ContentId
data object ForeignScreen : ContentId
data object InvestigativeScreen : ContentId
data object EconomyScreen : ContentId
data object KnowledgeScreen : ContentId
data object FactFinderScreen : ContentId
data object SportScreen : ContentId
data object VideoScreen : ContentId

/** A feed position that names no category. */
data object NoCategoryPage : ContentId
