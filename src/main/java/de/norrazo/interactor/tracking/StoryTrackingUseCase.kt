/*
 * Builds story-closed events and sends them through the inherited track. It skips a close that
 * repeats the last one's story and scene. It also keeps mutable story state and the referrer for
 * the next news detail.
 */
package de.norrazo.interactor.tracking

import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.story.Story
import de.norrazo.entities.story.scenes.Scene
import de.norrazo.entities.tracking.CustomEvent

class StoryTrackingUseCase(
    trackingManager: TrackingManager,
) : TrackingUseCase(trackingManager) {

    // Story info
    var latestStoryFinishedEvent: CustomEvent.StoryClosed? = null
    var lastTrackedScene: Scene? = null
    var nextSceneTrigger: Int = 3
    var topReferrer: String = "START_PAGE_1"

    // Story referrer
    var nextNewsDetailOpenedReferrer: Referrer? = null

    fun storyFinished(story: Story, scene: Scene?, target: Int) {

        // Stories without an id are not tracked.
        val id = story.id ?: return
        // Example: position 2 gives sceneNr 3, and a null scene gives 1.
        val sceneNr = (scene?.position ?: 0) + 1
        val sceneCount = story.cropping.scenes.size

        val storyFinishedEvent = CustomEvent.StoryClosed(
            id,
            sceneNr,
            sceneCount,
            CustomEvent.StoryClosed.Target.values()[target - 1]
        )

        // Only the story id and scene number are compared. Closing at the same scene twice in a
        // row sends one event even when the target differs.
        if (storyFinishedEvent.storyId == latestStoryFinishedEvent?.storyId &&
            storyFinishedEvent.sceneNumber == latestStoryFinishedEvent?.sceneNumber
        ) {
            return
        }

        // Stored before sending, so a repeat call right after this is already suppressed.
        this.latestStoryFinishedEvent = storyFinishedEvent

        track(storyFinishedEvent)

    }

}
