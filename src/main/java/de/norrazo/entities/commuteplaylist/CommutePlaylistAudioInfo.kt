/*
 * Holds one commute playlist audio item; its image, date and duration may be absent.
 */
package de.norrazo.entities.commuteplaylist

import java.util.Date

data class CommutePlaylistAudioInfo(
    val id: String,
    val title: String,
    val image: String?,
    val date: Date?,
    val url: String,
    val durationInSeconds: Long?,
)
