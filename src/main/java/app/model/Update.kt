/*
 * Serialized update holding playlist items, a current index and a divider position, which it turns
 * into an expanded Playlist. type goes to SerializedValue but is transient, so decoded instances
 * get "". equals, hashCode and toString ignore it.
 */
package app.model

import app.playback2.SerializedValue
import kotlinx.serialization.Transient
import kotlinx.serialization.Serializable

@Serializable
class Update(
    @Transient private val type: String = "",
    val items: List<PlaylistItem>,
    val currentIndex: Int,
    val dividerPosition: Int
) :
    SerializedValue(type) {
    fun toPlaylist(moreOfTitle: String?): Playlist {
        // Splits at dividerPosition, so 5 items with divider 2 give items 0–1 here and 2–4 in
        // moreOf. A divider outside 0..items.size throws IndexOutOfBoundsException.
        val one = items.subList(0, dividerPosition)
        val two = items.subList(dividerPosition, items.size)
        return Playlist(one, two, currentIndex, moreOfTitle).apply {
            expand()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Update) return false
        if (items != other.items) return false
        if (currentIndex != other.currentIndex) return false
        return dividerPosition == other.dividerPosition
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + currentIndex.hashCode()
        result = 31 * result + dividerPosition.hashCode()
        return result
    }

    override fun toString(): String =
        "Update(items=$items, currentIndex=$currentIndex, dividerPosition=$dividerPosition)"
}
