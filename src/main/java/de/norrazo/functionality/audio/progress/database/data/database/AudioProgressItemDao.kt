/*
 * Room DAO for AudioProgressDbItem rows. Flow-returning reads emit again whenever the table
 * changes, while suspend writes and counts run once per call.
 */
package de.norrazo.functionality.audio.progress.database.data.database

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.audioprogress.ContentType
import kotlinx.coroutines.flow.Flow

@Dao
interface AudioProgressItemDao {
    @Query("SELECT * FROM AudioProgressDbItem")
    fun getAllPlaybackItems(): Flow<List<AudioProgressDbItem>> // Returns a Flow for reactive consumption

    /**
     * Emits null while no row has this id, then emits the row once it is inserted.
     */
    @Query("SELECT * FROM AudioProgressDbItem WHERE id = :id")
    fun getPlaybackItemByGuid(id: String): Flow<AudioProgressDbItem?>

    /**
     * With REPLACE, a row that has the same id is replaced by the new one instead of raising a
     * conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdatePlaybackItem(item: AudioProgressDbItem)

    @Delete
    suspend fun deletePlaybackItem(audioPlaybackItem: AudioProgressDbItem)

    @Query("DELETE FROM AudioProgressDbItem WHERE id = :id")
    suspend fun deletePlaybackItemById(id: String)

    @Query("DELETE FROM AudioProgressDbItem")
    suspend fun deleteAllPlaybackItems()

    @Query("SELECT COUNT(*) FROM AudioProgressDbItem WHERE playbackItemType = :type")
    suspend fun getPlaybackItemCountByType(type: ContentType): Int

    /**
     * The most recently listened items come first, and the type argument is converted the same way
     * as the stored column.
     */
    @Query("SELECT * FROM AudioProgressDbItem WHERE playbackItemType = :type ORDER BY lastListenedTimestamp DESC")
    fun getPlaybackItemsByType(type: ContentType): Flow<List<AudioProgressDbItem>>
}
