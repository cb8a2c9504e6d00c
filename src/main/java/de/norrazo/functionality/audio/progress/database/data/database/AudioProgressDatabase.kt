/*
 * Declares the Room database at schema version 2 with one table built from AudioProgressDbItem. It
 * exports its schema and upgrades version 1 stores by automatic migration, and it hands out a
 * single DAO.
 */
package de.norrazo.functionality.audio.progress.database.data.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.db.PlaybackStatusConverter
import app.db.PlaybackTypeConverter

@Database(
    entities = [
        AudioProgressDbItem::class
    ],
    version = 2,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(
            from = 1, to = 2
        )
    ]
)
@TypeConverters(
    PlaybackStatusConverter::class,
    PlaybackTypeConverter::class
)
abstract class AudioProgressDatabase : RoomDatabase() {
    abstract fun audioPlaybackDao(): AudioProgressItemDao
}
