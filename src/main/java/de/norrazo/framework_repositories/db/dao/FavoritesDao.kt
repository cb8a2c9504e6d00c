/*
 * Room queries over the favorites table: two observable reads, an upsert and a delete, each
 * matching rows by externalId.
 */
package de.norrazo.framework_repositories.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import de.norrazo.framework_repositories.db.db_model.Favorites

/**
 * Data Access Object for Story Favorites.
 */
@Dao
interface FavoritesDao {
    @Query("SELECT * FROM favorites")
    fun getFavorites(): LiveData<List<Favorites>>

    /**
     * The LiveData emits null while no row has this externalId and updates when such a row is
     * inserted or deleted.
     */
    @Query("SELECT * FROM favorites WHERE externalId = :externalId")
    fun getFavorite(externalId: String): LiveData<Favorites>

    /**
     * A row with an existing externalId is replaced whole, so saving the same favorite twice
     * leaves one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertFavorite(favourite: Favorites)

    @Query("DELETE FROM favorites WHERE externalId = :externalId")
    fun deleteFavorite(externalId: String)
}
