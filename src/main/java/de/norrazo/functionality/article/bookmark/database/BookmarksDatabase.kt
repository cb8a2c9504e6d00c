/*
 * Room keeps Bookmark rows in this database at schema version 2, converting field types through
 * BookmarkConverters and exposing them via bookmarksDao.
 */
package de.norrazo.functionality.article.bookmark.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import bookmark.database.BookmarkConverters

@Database(entities = [Bookmark::class], version = 2, exportSchema = true)
@TypeConverters(BookmarkConverters::class)
abstract class BookmarksDatabase : RoomDatabase() {
    abstract fun bookmarksDao(): BookmarksDao
}
