/*
 * Adapts a story teaser to PlayableContent, reporting the teaser's id and video streams and never
 * reporting itself as live.
 */
package player.state

import app.entities.TopNewsStoryTeaser
import de.norrazo.functionality.common.entities.Streams

data class StoryContent(
        val teaser: TopNewsStoryTeaser
) : PlayableContent {
    /**
     * Id and streams are read once from the teaser at construction, and a teaser without a video
     * gives null streams.
     */
    private val id: String = teaser.sophoraId.value
    private val streams: Streams? = teaser.teaserVideo?.streams
    override fun getId(): String = id
    override fun getStreams(): Streams? = streams
    override fun isLive(): Boolean = false

    override fun toString(): String = "Story(teaser=$teaser)"
}
