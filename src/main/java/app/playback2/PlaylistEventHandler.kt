package app.playback2

import app.model.Playlist
import app.model.PlaylistItem

/**
 * Receives the web player's playlist changes.
 */
interface PlaylistEventHandler {
    fun onPlaylistItemSelected(item: PlaylistItem) {}

    fun onPlaylistChanged(playlist: Playlist) {}

    fun onCurrentIndexChanged() {}
}
