/*
 * Holds one video entry's display and playback fields. Equality and hashCode both use only title,
 * videoUrl and thumbnailUrl, so entries that differ only in type, date, time, details or
 * subtitleUri count as duplicates.
 */
package de.norrazo.tv.models

import android.net.Uri

class VideoData(
    val type: String = "",
    val title: String = "",
    val videoUrl: String = "",
    val thumbnailUrl: String = "",
    val date: String = "",
    val time: String = "",
    val details: String? = "",
    var subtitleUri: Uri? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) {return false}

        other as VideoData

        if (title == other.title &&
            videoUrl == other.videoUrl &&
            thumbnailUrl == other.thumbnailUrl
        ) {
            return true
        }
        return false

    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + videoUrl.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "title: $title, type: $type"
    }
}
