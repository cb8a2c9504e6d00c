/*
 * Playable item whose getAudioProgressItem returns progressItem; podcastId travels alongside it.
 */
package app.home2

import app.audioprogress.AudioProgressItem
import app.media2.SophoraId

internal data class PlayPodcast(
    val progressItem: AudioProgressItem,
    val podcastId: SophoraId
) : PlayableItem {
    override fun getAudioProgressItem() = progressItem
}
