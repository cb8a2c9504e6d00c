/*
 * Declares the Room database that holds the favorites table at schema version 3, plus a migration
 * that upgrades a version-2 table by adding four podcast columns. The columns the migration adds
 * must match the entity schema that FavoritesDb_Impl validates.
 */
package de.norrazo.framework_repositories.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import de.norrazo.framework_repositories.db.dao.FavoritesDao
import de.norrazo.framework_repositories.db.db_model.Favorites

/**
 * Room database to store story Favorites on a local favorites table.
 *
 * @see dao.FavoritesDao
 * @see db_model.Favorites
 */
@Database(entities = [Favorites::class], version = 3)
abstract class FavoritesDb : RoomDatabase() {
    abstract fun favoritesDao(): FavoritesDao
}

val migration2to3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite allows ADD COLUMN with NOT NULL only when a non-null default is given, so
        // existing rows get 0 here; the next three columns are nullable and start as NULL.
        database.execSQL(
            "ALTER TABLE favorites " +
                "ADD COLUMN isPodcast INTEGER NOT NULL DEFAULT 0"
        )
        database.execSQL(
            "ALTER TABLE favorites " +
                "ADD COLUMN podcastSophoraId TEXT"
        )
        database.execSQL(
            "ALTER TABLE favorites " +
                "ADD COLUMN isPodcastLatestEpisode INTEGER"
        )
        database.execSQL(
            "ALTER TABLE favorites " +
                "ADD COLUMN podcastEpisodeDateText TEXT"
        )
    }
}
