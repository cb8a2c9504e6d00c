/*
 * Room database at schema version 1 that holds only FAVORITE_NEWS and exposes one DAO.
 */
package de.norrazo.feature.migration.appv2.favorites

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [OldDBFavorite::class],
    version = 1
)
abstract class OldFavoritesDatabase: RoomDatabase() {
    abstract fun favoritesDao(): FavoritesDao
}
