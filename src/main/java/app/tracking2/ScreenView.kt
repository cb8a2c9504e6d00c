/*
 * Analytics event naming the screen by a ContentId, such as ArticleDetail.
 */
package app.tracking2

data class ScreenView(
    @JvmField val screenName: ContentId,
) : AnalyticsEvent
