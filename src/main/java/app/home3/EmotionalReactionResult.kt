/*
 * A StoryAction that pairs an ExternalId with reaction coordinates; equality compares both fields.
 */
package app.home3

import app.emotion2.EmotionalReactionCoordinates
import app.media2.ExternalId

data class EmotionalReactionResult(
    val externalId: ExternalId,
    val emotionalReactionCoordinates: EmotionalReactionCoordinates,
) : StoryAction
