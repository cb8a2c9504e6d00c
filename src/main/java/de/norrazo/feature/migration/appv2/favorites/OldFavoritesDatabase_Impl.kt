/*
 * Room database implementation for the favorites schema. createOpenHelper passes a RoomOpenHelper
 * delegate to the configured SQLite helper factory. The delegate creates FAVORITE_NEWS and
 * room_master_table when the file is new, and checks on open that the live table matches the
 * expected columns. It also forwards create, open and destructive-migration events to registered
 * callbacks. onOpen stores the database handle and starts the invalidation tracker, which watches
 * only FAVORITE_NEWS, and the DAO is built lazily once.
 */
package de.norrazo.feature.migration.appv2.favorites

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Arrays
import java.util.Collections

@Suppress("UNCHECKED_CAST", "DEPRECATION", "DEPRECATION_ERROR")
class OldFavoritesDatabase_Impl : OldFavoritesDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still produce a single
   * FavoritesDao_Impl bound to this database.
   */
  private val _favoritesDao: Lazy<FavoritesDao> = lazy {
    FavoritesDao_Impl(this)
  }

  override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(1) {
      override fun createAllTables(_db: SupportSQLiteDatabase) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FAVORITE_NEWS` (`_id` INTEGER, `M_EXTERNAL_ID` TEXT, `M_NEWS_STRING` TEXT, PRIMARY KEY(`_id`))")
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE keeps a single master row on repeated runs. On open, this stored hash
        // is compared with the identity hash passed at the end of the delegate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f406a7ad0cda5b1aa16b0fc79382bb16')")
      }

      override fun dropAllTables(_db: SupportSQLiteDatabase) {
        // Only reached on a destructive migration, and callbacks are told after the table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `FAVORITE_NEWS`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onDestructiveMigration(_db)
          }
        }
      }

      public override fun onCreate(_db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onCreate(_db)
          }
        }
      }

      override fun onOpen(_db: SupportSQLiteDatabase) {
        // The handle is stored before tracker setup and callbacks, so anything reacting to onOpen
        // sees an initialized database.
        mDatabase = _db
        internalInitInvalidationTracker(_db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks[_i].onOpen(_db)
          }
        }
      }

      override fun onPreMigrate(_db: SupportSQLiteDatabase) {
        // Removes any FTS sync triggers before migration steps run; this schema declares no FTS
        // tables.
        dropFtsSyncTriggers(_db)
      }

      override fun onPostMigrate(_db: SupportSQLiteDatabase) {
      }

      override fun onValidateSchema(_db: SupportSQLiteDatabase):
          RoomOpenHelper.ValidationResult {
        val _columnsFAVORITENEWS: HashMap<String, TableInfo.Column> = HashMap<String,
            TableInfo.Column>(3)
        // Arguments are name, type, not-null flag and primary-key position. _id is position 1 and
        // the others are 0, meaning they are not part of the key.
        _columnsFAVORITENEWS.put("_id", TableInfo.Column("_id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFAVORITENEWS.put("M_EXTERNAL_ID", TableInfo.Column("M_EXTERNAL_ID", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFAVORITENEWS.put("M_NEWS_STRING", TableInfo.Column("M_NEWS_STRING", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysFAVORITENEWS: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFAVORITENEWS: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoFAVORITENEWS: TableInfo = TableInfo("FAVORITE_NEWS", _columnsFAVORITENEWS,
            _foreignKeysFAVORITENEWS, _indicesFAVORITENEWS)
        val _existingFAVORITENEWS: TableInfo = read(_db, "FAVORITE_NEWS")
        // Any difference fails validation, for example a missing M_NEWS_STRING column or a NOT
        // NULL flag on _id. The message then prints the expected and the found table side by side.
        if (!_infoFAVORITENEWS.equals(_existingFAVORITENEWS)) {
          return RoomOpenHelper.ValidationResult(false, "FAVORITE_NEWS(de.norrazo.feature.migration.appv2.favorites.OldDBFavorite).\n"
                  + " Expected:\n" + _infoFAVORITENEWS + "\n" + " Found:\n" + _existingFAVORITENEWS)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "f406a7ad0cda5b1aa16b0fc79382bb16", "889c4df9ad2aa0731260ddbd898ca715")
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback).build()
    // The !! throws NullPointerException if the configuration carries no helper factory.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory!!.create(_sqliteConfig)
    return _helper
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    // No shadow or view tables exist, so only FAVORITE_NEWS changes trigger invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "FAVORITE_NEWS")
  }

  override fun clearAllTables() {
    // Throws when called on the main thread, because the delete, checkpoint and VACUUM below
    // block.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `FAVORITE_NEWS`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint flushes the WAL first. VACUUM runs only outside a transaction, because
      // SQLite refuses VACUUM inside one, so an outer caller transaction skips it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>,
        List<Class<*>>>()
    // The DAO needs no type converters.
    _typeConvertersMap.put(FavoritesDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Empty to match the empty spec set above, since version 1 has nothing to auto-migrate.
    val _autoMigrations: List<Migration> = Arrays.asList()
    return _autoMigrations
  }

  override fun favoritesDao(): FavoritesDao = _favoritesDao.value
}
