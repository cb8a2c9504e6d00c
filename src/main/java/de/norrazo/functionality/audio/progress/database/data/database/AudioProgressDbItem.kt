/*
 * Row type for the audio progress table. id is the primary key, progress and playbackItemType are
 * stored through the listed converters, and tracking is the only column that may hold null.
 */
package de.norrazo.functionality.audio.progress.database.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import app.audioprogress.ContentType
import app.audioprogress.PlaybackProgress
import app.db.PlaybackStatusConverter
import app.db.PlaybackTypeConverter

@Entity
data class AudioProgressDbItem(
    @PrimaryKey @JvmField val id: String,
    @JvmField val audioUrl: String,
    @JvmField val imageUrl: String,
    @JvmField val title: String,

    @TypeConverters(
        PlaybackStatusConverter::class
    )
    @JvmField val progress: PlaybackProgress,
    @TypeConverters(
        PlaybackTypeConverter::class
    )
    @JvmField val playbackItemType: ContentType,

    @JvmField val lastListenedTimestamp: Long,
    @JvmField val tracking: String?
)
