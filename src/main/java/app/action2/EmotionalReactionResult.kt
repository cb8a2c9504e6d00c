/*
 * Action carrying the emotional reaction coordinates returned for the item with this external id.
 */
package app.action2

import app.emotion2.EmotionalReactionCoordinates
import app.media2.ExternalId

data class EmotionalReactionResult(
    val externalId: ExternalId,
    val emotionalReactionCoordinates: EmotionalReactionCoordinates
) : Action
