/*
 * Holds what a player needs to prepare one item: a media URL, metadata and a playlist flag.
 * Equality and hashing are written by hand over all four properties.
 */
package de.norrazo.interactor.audio_player

import de.norrazo.entities.AudioMetaData

class AudioPlayerManagerInfo(
        val mediaUrl: String,
        val audioMetaData: AudioMetaData,
        val isPlaylist: Boolean
) {
    /**
     * This is fixed to true for every instance, so it never makes two infos unequal.
     */
    val playWhenReady = true

    override fun toString(): String {
        return "AudioPlayerManagerInfo(mediaUrl=$mediaUrl, audioMetaData=$audioMetaData, playWhenReady=$playWhenReady, isPlaylist=$isPlaylist)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioPlayerManagerInfo) return false

        if (mediaUrl != other.mediaUrl) return false
        if (audioMetaData != other.audioMetaData) return false
        if (playWhenReady != other.playWhenReady) return false
        if (isPlaylist != other.isPlaylist) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mediaUrl.hashCode()
        result = 31 * result + audioMetaData.hashCode()
        // Booleans count as 1 or 0 in the 31-multiplier hash chain.
        result = 31 * result + (if (playWhenReady) 1 else 0)
        result = 31 * result + (if (isPlaylist) 1 else 0)
        return result
    }

}
