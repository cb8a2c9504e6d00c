/*
 * Player action to resume playback, optionally with a replacement story and a user-initiated flag,
 * which default to null and false.
 */
package player.state

import app.entities.TopNewsStoryTeaser

data class ResumeEvent(
    val updatedStory: TopNewsStoryTeaser? = null,
    val isUserInitiated: Boolean = false
) : PlayerAction {
    override fun toString(): String = "Resume(updatedStory=$updatedStory, isUserInitiated=$isUserInitiated)"
}
