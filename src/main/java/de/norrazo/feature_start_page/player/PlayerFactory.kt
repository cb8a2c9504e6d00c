/*
 * Picks the StoryPlayer for a story: ChartPlayer when it has at least one chart, NotNagelPlayer
 * when cropping or video streams are empty, otherwise ExoStoryPlayer.
 */
package de.norrazo.feature_start_page.player

import de.norrazo.entities.story.Story
import de.norrazo.feature_start_page.player.elections.ChartPlayer
import de.norrazo.interactor.storyplayer.StoryPlayer

class PlayerFactory(
    private val chartPlayerFactory: ChartPlayer.Factory,
    private val exoStoryPlayerFactory: ExoStoryPlayer.Factory,
    private val notNagelStoryFactory: NotNagelPlayer.Factory
) : StoryPlayer.Factory {

    override fun create(story: Story): StoryPlayer =
        story.charts?.isNotEmpty().let {
            // Null charts make the safe call yield null, which fails the == true check just as an
            // empty list does.
            if (it == true) {
                chartPlayerFactory.create(story)
            } else if (story.cropping.isEmpty() || story.videoStreams.isEmpty()) {
                notNagelStoryFactory.create(story)
            } else {
                exoStoryPlayerFactory.create(story)
            }
        }

}
