/*
 * Wraps one player track in an AppResult, together with a placeholder drawable resource.
 */
package de.norrazo.entities.audioplayer

import de.norrazo.R
import de.norrazo.entities.general.AppResult

data class AudioPlayerPlaylistInfo(
    val playlistAudio: AppResult<AudioPlayerInfo>,
    val placeHolderIconRes: Int = R.drawable.img_placeholder
)
