/*
 * Reads and writes the Bookmark table: the queries return Flows that emit again when the table
 * changes, while inserts and deletes are suspend calls.
 */
package de.norrazo.functionality.article.bookmark.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarksDao {

    /**
     * Newest bookmark first, by the time it was saved.
     */
    @Query("SELECT * FROM bookmark ORDER BY bookmarkedTimestamp DESC")
    fun getAllBookmarks(): Flow<List<Bookmark>?>

    @Query("SELECT * FROM bookmark WHERE externalId = :externalId")
    fun getBookmarkById(externalId: String): Flow<List<Bookmark>>

    /**
     * Ids that are not bookmarked are simply absent from the result.
     */
    @Query("SELECT externalId FROM bookmark WHERE externalId IN (:externalIds)")
    fun getBookmarkedIds(externalIds: List<String>): Flow<List<String>>

    /**
     * An existing externalId replaces the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addBookmark(bookmark: Bookmark)

    @Query("DELETE FROM bookmark WHERE externalId = :externalId")
    suspend fun deleteBookmarkById(externalId: String)

    @Query("DELETE FROM bookmark")
    suspend fun deleteAllBookmarks()
}
