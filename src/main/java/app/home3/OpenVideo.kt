/*
 * A StoryAction in which only videoUrl is required; title, image and tracking may be null.
 */
package app.home3

import app.tracking2.AnalyticsEvent

data class OpenVideo(
    val title: String?,
    val imageUrl: String?,
    val videoUrl: String,
    val tracking: List<AnalyticsEvent>?,
) : StoryAction
