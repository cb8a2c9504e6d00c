/*
 * Implements FavoritesDb for Room by building the SQLite open helper, which creates the favorites
 * table on a new file and checks the resulting schema against the expected 17 columns after
 * creation or migration. onOpen stores the database handle and starts the invalidation tracker.
 * The tracker watches favorites, so observed DAO queries re-run after writes. clearAllTables
 * empties the table, and favoritesDao hands out one lazily built DAO bound to this database.
 */
package de.norrazo.framework_repositories.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import de.norrazo.framework_repositories.db.dao.FavoritesDao
import de.norrazo.framework_repositories.db.dao.FavoritesDao_Impl

import java.util.Collections
import java.util.HashMap
import java.util.HashSet

@Suppress("unchecked_cast", "DEPRECATION_ERROR")
public class FavoritesDb_Impl : FavoritesDb() {
  /**
   * Built on the first favoritesDao() call and reused afterwards; Kotlin's default lazy is
   * synchronized, so threads racing on that first call still share one DAO.
   */
  private val _favoritesDao: Lazy<FavoritesDao> = lazy {
    FavoritesDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 3 here must equal the @Database version. The two strings passed after the delegate
    // are this schema's identity hash and legacy hash, which RoomOpenHelper compares with the
    // stored row to catch a schema that changed without a version bump.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(3) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Runs only for a new database file; the column list, types and NOT NULL flags mirror the
        // 17 columns checked in onValidateSchema, with externalId as the single primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`externalId` TEXT NOT NULL, `typeJson` TEXT NOT NULL, `title` TEXT, `topline` TEXT, `detailsUrl` TEXT, `shareURL` TEXT, `detailsweb` TEXT, `firstSentence` TEXT, `teaserImageJson` TEXT NOT NULL, `firstFrameImageJson` TEXT NOT NULL, `nextStoryDetailUrl` TEXT, `breakingNews` INTEGER, `updateCheckUrl` TEXT, `isPodcast` INTEGER NOT NULL, `podcastSophoraId` TEXT, `isPodcastLatestEpisode` INTEGER, `podcastEpisodeDateText` TEXT, PRIMARY KEY(`externalId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 stores the identity hash that later opens compare against, so this must be the
        // same string given to RoomOpenHelper below.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c7b9d6c0d2995fd593b75a2074262296')")
      }

      // Used for destructive migration: the table and its data are dropped, then every registered
      // callback gets onDestructiveMigration.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `favorites`")
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // The handle is stored and the invalidation tracker initialised before user callbacks run,
        // so writes issued by those callbacks already reach observers.
        mDatabase = db
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i in mCallbacks!!.indices) {
            mCallbacks!![_i].onOpen(db)
          }
        }
      }

      // Removes Room's FTS sync triggers before migration steps run; this schema declares no FTS
      // entities, so onPostMigrate has nothing to recreate.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // Expected schema: primary key position is 1 only for externalId and 0 elsewhere, and no
        // column expects a default. For example, a migrated table whose isPodcast column was
        // nullable would differ in its notNull flag and fail the comparison below.
        val _columnsFavorites: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
        _columnsFavorites.put("externalId", TableInfo.Column("externalId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("typeJson", TableInfo.Column("typeJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("topline", TableInfo.Column("topline", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("detailsUrl", TableInfo.Column("detailsUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("shareURL", TableInfo.Column("shareURL", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("detailsweb", TableInfo.Column("detailsweb", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("firstSentence", TableInfo.Column("firstSentence", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("teaserImageJson", TableInfo.Column("teaserImageJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("firstFrameImageJson", TableInfo.Column("firstFrameImageJson", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("nextStoryDetailUrl", TableInfo.Column("nextStoryDetailUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("breakingNews", TableInfo.Column("breakingNews", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("updateCheckUrl", TableInfo.Column("updateCheckUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("isPodcast", TableInfo.Column("isPodcast", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("podcastSophoraId", TableInfo.Column("podcastSophoraId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("isPodcastLatestEpisode", TableInfo.Column("isPodcastLatestEpisode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavorites.put("podcastEpisodeDateText", TableInfo.Column("podcastEpisodeDateText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFavorites: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFavorites: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFavorites: TableInfo = TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites)
        // Reads the columns, foreign keys and indices actually present in the opened database.
        val _existingFavorites: TableInfo = TableInfo.read(db, "favorites")
        // On mismatch the message lists the expected and found descriptions, and Room refuses to
        // open the database with that text instead of handing out a DAO over a wrong table.
        if (!_infoFavorites.equals(_existingFavorites)) {
          return RoomOpenHelper.ValidationResult(false, """
              |favorites(de.norrazo.framework_repositories.db.db_model.Favorites).
              | Expected:
              |""".trimMargin() + _infoFavorites + """
              |
              | Found:
              |""".trimMargin() + _existingFavorites)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "c7b9d6c0d2995fd593b75a2074262296", "d2f328006bf9166f7d11e87b51f04c8e")
    // Name and context come from the builder's configuration; a null name gives an in-memory
    // database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The !! throws if the configuration carries no open-helper factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // No shadow or view tables exist; only favorites is tracked, so LiveData from getFavorites and
    // getFavorite refreshes after any write to it.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "favorites")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // The delete runs inside a transaction; endTransaction in finally rolls it back if the
      // delete threw.
      _db.execSQL("DELETE FROM `favorites`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // A full WAL checkpoint moves pending pages into the main file before VACUUM shrinks it;
      // VACUUM is skipped while an outer transaction is still open, because SQLite rejects it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    // The DAO needs no type converters, so its entry is an empty list.
    _typeConvertersMap.put(FavoritesDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs or auto-migrations are declared, so version upgrades depend on
   * Migration objects such as migration2to3 being supplied when the database is built.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  public override fun favoritesDao(): FavoritesDao = _favoritesDao.value
}
