/*
 * Progress event carrying a title and its list of topic chapters.
 */
package app.podcast

data class VideoTopics(
    val title: String,
    val topics: List<PodcastProgressChapter>,
) : ProgressEvent
