package de.norrazo.functionality.article.bookmark.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import bookmark.database.BookmarksDao_Impl
import bookmark.database.BookmarksDatabaseOpenDelegate
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class BookmarksDatabase_Impl : BookmarksDatabase() {
  /**
   * Built on the first bookmarksDao() call and reused afterwards, so every caller shares one DAO
   * instance.
   */
  private val _bookmarksDao: Lazy<BookmarksDao> = lazy {
    BookmarksDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    return BookmarksDatabaseOpenDelegate(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only the Bookmark table is watched, so the DAO's Flow queries re-emit whenever it changes.
    return InvalidationTracker(this, shadowTablesMap, viewTables, "Bookmark")
  }

  override fun clearAllTables() {
    // false because the Bookmark table has no foreign keys to honour while clearing.
    performClear(false, "Bookmark")
  }

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(BookmarksDao::class, emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so this set and the migration list below stay empty.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  override fun createAutoMigrations(
      autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun bookmarksDao(): BookmarksDao {
    return _bookmarksDao.value
  }
}
