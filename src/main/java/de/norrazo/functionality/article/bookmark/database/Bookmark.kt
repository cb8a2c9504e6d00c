/*
 * Describes one saved article as a row of Room's Bookmark table, keyed by externalId, with its
 * date, image, links and details kept alongside.
 */
package de.norrazo.functionality.article.bookmark.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * bookmarkedTimestamp is the column the DAO sorts by.
 */
@Entity
data class Bookmark(
    @PrimaryKey @JvmField val externalId: String,
    @JvmField val sophoraId: String,
    @JvmField val date: Date?,
    @JvmField val title: String,
    @JvmField val imageUrl: String?,
    @JvmField val imageDescription: String?,
    @JvmField val detailUrl: String,
    @JvmField val shareUrl: String?,
    @JvmField val bookmarkedTimestamp: Long,
    @JvmField val details: BookmarkDetails
)
