package app.tracking2

/**
 * Takes a ContentId such as ArticleDetail, EpisodeDetail or PodcastDetail, not a plain screen name
 * string.
 */
data class ScreenView(
    val screenName: ContentId,
) : AnalyticsEvent
