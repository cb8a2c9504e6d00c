/*
 * Wraps a BookmarksDatabase, rejecting null in the constructor through getClass, and hands out the
 * flow of all bookmarks from its DAO implementation.
 */
package app.bookmarks;

import bookmark.database.BookmarksDao_Impl;

import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase;

import kotlinx.coroutines.flow.Flow;

public final class BookmarkRepository {
    public final BookmarksDatabase database;

    public BookmarkRepository(BookmarksDatabase database) {
        database.getClass();
        this.database = database;
    }

    public final Flow allBookmarks() {
        return ((BookmarksDao_Impl) database.bookmarksDao()).getAllBookmarks();
    }
}
