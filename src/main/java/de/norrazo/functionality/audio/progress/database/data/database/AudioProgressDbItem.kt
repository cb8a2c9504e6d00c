package de.norrazo.functionality.audio.progress.database.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import app.db.PlaybackStatusConverter
import app.db.PlaybackTypeConverter

/**
 * id is the primary key, so writing an item with an existing id replaces that row; tracking is the
 * only nullable column.
 */
@Entity
data class AudioProgressDbItem(
    @PrimaryKey val id: String,
    val audioUrl: String,
    val imageUrl: String,
    val title: String,

    @TypeConverters(
        PlaybackStatusConverter::class
    )
    val progress: PlaybackProgress,
    @TypeConverters(
        PlaybackTypeConverter::class
    )
    val playbackItemType: ContentType,

    val lastListenedTimestamp: Long,
    val tracking: String?
)
