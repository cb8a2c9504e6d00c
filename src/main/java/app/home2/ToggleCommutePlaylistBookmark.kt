/*
 * Player action flipping a playlist item's bookmark according to its isBookmarked flag.
 */
package app.home2

import app.audio.model.AudioNewsItem

internal data class ToggleCommutePlaylistBookmark(
    val item: AudioNewsItem,
) : PlayerAction
