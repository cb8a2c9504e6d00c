package app.feed.actions

import app.audio.model.AudioNewsItem

/** Bookmarks the feed's audio [item], or removes its bookmark when it has one. */
data class AudioBookmarkAction(val item: AudioNewsItem) : ContentAction
