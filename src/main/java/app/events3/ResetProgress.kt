/*
 * Action naming the item whose stored playback progress is to be reset.
 */
package app.events3

data class ResetProgress(
    val itemId: String
) : PodcastDetailAction
