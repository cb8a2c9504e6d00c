/*
 * A StoryAction with an ExternalId and reaction coordinates; the getter's JVM name is pinned to
 * getExternalId, so Java callers see that exact name.
 */
package app.home3

import app.emotion2.EmotionalReactionCoordinates
import app.media2.ExternalId

data class EmotionalReactionSelected(
    @get:JvmName("getExternalId") val externalId: ExternalId,
    val emotionalReactionCoordinates: EmotionalReactionCoordinates,
) : StoryAction
