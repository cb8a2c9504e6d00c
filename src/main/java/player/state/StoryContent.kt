package player.state

import app.entities.TopNewsStoryTeaser
import de.norrazo.functionality.common.entities.Streams

data class StoryContent(
        val teaser: TopNewsStoryTeaser
) : PlayableContent {
    /**
     * Values are read from teaser once; streams is null without a teaser video.
     */
    override val id: String = teaser.sophoraId
    override val streams: Streams? = teaser.teaserVideo?.streams
    /**
     * Story content is never live.
     */
    override val isLive: Boolean = false

    override fun toString(): String = "Story(teaser=$teaser)"
}
