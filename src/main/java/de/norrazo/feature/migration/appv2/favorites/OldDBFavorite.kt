/*
 * Room entity for one FAVORITE_NEWS row. All three columns are nullable, even the _id primary key,
 * and @Keep stops code shrinking from removing or renaming the class.
 */
package de.norrazo.feature.migration.appv2.favorites

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "FAVORITE_NEWS"
)
@Keep
data class OldDBFavorite(
    @PrimaryKey @ColumnInfo(name = "_id") val mId: Long?,
    @ColumnInfo(name = "M_EXTERNAL_ID") val externalId: String?,
    @ColumnInfo(name = "M_NEWS_STRING") val newsString: String?,
)
