/*
 * Serializable playlist with items, a moreOf list, a current index and an unserialized expanded
 * flag.
 */
package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Playlist(
    val items: List<PlaylistItem>,
    val moreOf: List<PlaylistItem>,
    val currentIndex: Int,
    val moreOfTitle: String?
) {
    @Transient
    var expanded = false
    /**
     * Builds a new instance, so expanded resets to false.
     */
    fun copyWithCurrentIndex(index: Int): Playlist =
        Playlist(items, moreOf, index, moreOfTitle)

    fun expand() {
        expanded = true
    }
}
