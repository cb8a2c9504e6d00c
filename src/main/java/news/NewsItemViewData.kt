/*
 * Holds the text, two optional image URLs, alt text and open Intent for one news item.
 */
package news

import android.content.Intent

data class NewsItemViewData(
    val id: String,
    val topLine: String,
    val title: String,
    val imageUrl1x1: String?,
    val imageUrl16x9: String?,
    val altText: String?,
    val openIntent: Intent,
)
