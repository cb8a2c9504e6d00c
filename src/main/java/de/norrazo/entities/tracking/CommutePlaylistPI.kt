/*
 * Single shared page impression for the commute playlist, with a fixed page id and title.
 */
package de.norrazo.entities.tracking

object CommutePlaylistPI : PageImpression("CommutePlaylist") {
    override val pageId: String = "commuteplaylist"
    override val title: String = "App - Audio-Nachrichte"
}
