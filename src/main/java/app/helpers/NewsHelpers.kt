@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.helpers

import app.teaser.mapTeaser
import de.norrazo.functionality.news.data.model.ApiNews
import de.norrazo.functionality.teaser.data.model.ApiTeaserType
import news.feed2.News

fun ApiNews.toNewsWithDate(): News {
    // A null news list gives an empty list; teasers of a kind the app doesn't know (TeaserFallback) or that map to null are dropped.
    val teasers = news?.filterIsInstance<ApiTeaserType>()?.mapNotNull { it.mapTeaser() } ?: emptyList()
    val pageUrl = nextPage
    val nextDate = if (!pageUrl.isNullOrEmpty()) {
        // Only the first "date=" group is used. For example, "x?date=42&y=1" gives 42. Digits that
        // overflow Int give null.
        Regex("date=(\\d+)").find(pageUrl)?.groups?.get(1)?.value?.toIntOrNull()
    } else {
        null
    }
    return News(teasers, nextDate)
}
