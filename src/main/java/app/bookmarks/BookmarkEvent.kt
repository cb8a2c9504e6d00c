package app.bookmarks

import app.bookmarks.data.Bookmark

/** What the bookmarks screen reports to its caller. */
sealed interface BookmarkEvent

/** The screen has told the failed load once. */
object BookmarksErrorShown : BookmarkEvent

/** A tap on [bookmark] in the list: it opens. */
data class BookmarkItemEvent(val bookmark: Bookmark) : BookmarkEvent
