package de.norrazo.functionality.audio.progress.database.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import app.audioprogress.dao.AudioProgressDao_Impl
import app.audioprogress.dao.AudioProgressMigration
import app.audioprogress.dao.AudioProgressOpenDelegate
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class AudioProgressDatabase_Impl : AudioProgressDatabase() {
  /**
   * Built on the first audioPlaybackDao() call, then the same DAO is reused for this database
   * instance.
   */
  private val _audioProgressItemDao: Lazy<AudioProgressDao_Impl> = lazy {
    AudioProgressDao_Impl(this)
  }


  protected override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = AudioProgressOpenDelegate(this)
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Only AudioProgressDbItem is observed, so Flow queries re-emit when it changes; the shadow
    // and view maps stay empty because there are no such tables.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "AudioProgressDbItem")
  }

  public override fun clearAllTables() {
    // false because the single table has no foreign keys to defer.
    super.performClear(false, "AudioProgressDbItem")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(AudioProgressItemDao::class, AudioProgressDao_Impl.Companion.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    // Empty because the 1 to 2 migration takes no AutoMigrationSpec.
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // Must match the from/to pair declared in @Database autoMigrations, or Room has no path for
    // opening a version 1 database.
    _autoMigrations.add(AudioProgressMigration(1, 2, 0))
    return _autoMigrations
  }

  public override fun audioPlaybackDao(): AudioProgressItemDao = _audioProgressItemDao.value
}
