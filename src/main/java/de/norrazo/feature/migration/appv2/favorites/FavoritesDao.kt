/*
 * Room query that reads every FAVORITE_NEWS row with its id, external id and news string.
 */
package de.norrazo.feature.migration.appv2.favorites

import androidx.room.Dao
import androidx.room.Query

@Dao
interface FavoritesDao {
    @Query("SELECT _id, " +
        "M_EXTERNAL_ID, " +
        "M_NEWS_STRING " +
        "FROM FAVORITE_NEWS")
    fun getAll(): ArrayList<OldDBFavorite>
}
