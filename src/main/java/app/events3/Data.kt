/*
 * Loaded state of the podcast page; a non-null externalLinkWarningUrl brings up the warning
 * dialog.
 */
package app.events3

import podcast.Podcast

data class Data(
    val isRefreshing: Boolean,
    val podcast: Podcast,
    val externalLinkWarningUrl: String?,
) : ItemModel
