package app.source

import app.bookmarks.BookmarkRepository
import kotlinx.coroutines.flow.Flow

/** The source whose changes the home page's bookmark sync follows: the stored bookmarks. */
typealias TopNewsSource = BookmarkRepository

/** Every stored bookmark, again on each change; the cached home page is marked anew with them. */
fun TopNewsSource.observe(): Flow<*> = allBookmarks()
