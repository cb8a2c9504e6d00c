package de.norrazo.entities.tracking

import de.norrazo.entities.story.Story
import java.net.URI

/**
 * Tracking Data for a story impression.
 */
class StoryPI(
    /**
     * Position of the story.
     */
    val position: Int,
    /**
     * Story that get tracked.
     */
    val story: Story?,
    /**
     * Flag that indicate if the impression was triggered automatically.
     */
    override val autoTriggerd: Boolean
) : PageImpression("Story") {

    /**
     * The id includes the position, so each slot gets its own id. Position 3 gives
     * "appstartseite_3".
     */
    override val pageId: String = "appstartseite_$position"

    override val title: String = "App-Startseite"

    // Path of the tracking url, null if it is missing or not a valid URI.
    override val urlPath: String? = story?.tracking?.url?.let {
        try {
            URI(it).path
        } catch (e: Exception) {
            null
        }
    }

    override val source: String? = story?.tracking?.src

    /**
     * How the next scene or story was reached; the values are those that
     * StoryTrackingUseCase.storyFinished reads as StoryClosed targets (DETAIL, NEXT_STORY,
     * PREVIOUS_STORY) and StoryPlayer as SceneStarted triggers.
     */
    object NextSceneTrigger {
        const val USER_TAP = 1
        const val USER_SWIPE = 2
        const val USER_SWIPE_BACK = 3
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoryPI) return false

        if (position != other.position) return false
        // urlPath and source both come from story, so comparing story also covers them.
        if (story != other.story) return false
        if (autoTriggerd != other.autoTriggerd) return false

        return true
    }

    override fun hashCode(): Int {
        var result = position
        result = 31 * result + (story?.hashCode() ?: 0)
        result = 31 * result + (if (autoTriggerd) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "StoryPI(position=$position, story=$story, autoTriggerd=$autoTriggerd)"
    }
}
