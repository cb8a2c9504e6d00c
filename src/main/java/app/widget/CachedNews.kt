package app.widget

import kotlinx.serialization.Serializable

/**
 * A news teaser as the widgets cache it (JSON in the widget cache's preferences): the image widget
 * keeps the first one, the news list widget the list.
 */
@Serializable
data class CachedNews(
    val id: String,
    val topLine: String,
    val title: String,
    val imageUrl1x1: String? = null,
    val imageUrl16x9: String? = null,
    val altText: String? = null,
    val detailUrl: String,
)
