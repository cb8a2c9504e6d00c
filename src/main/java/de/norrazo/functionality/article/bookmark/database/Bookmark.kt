package de.norrazo.functionality.article.bookmark.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Room table keyed by externalId; saving the same externalId again overwrites the existing row.
 */
@Entity
data class Bookmark(
    @PrimaryKey val externalId: String,
    val sophoraId: String,
    val date: Date?,
    val title: String,
    val imageUrl: String?,
    val imageDescription: String?,
    val detailUrl: String,
    val shareUrl: String?,
    val bookmarkedTimestamp: Long,
    val details: BookmarkDetails
)
