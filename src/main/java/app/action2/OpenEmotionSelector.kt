/*
 * Action to open the emotion selector for one item, carrying its reaction coordinates and external
 * id.
 */
package app.action2

import app.emotion2.EmotionalReactionCoordinates
import app.media2.ExternalId

data class OpenEmotionSelector(
    val emotionalReactionCoordinates: EmotionalReactionCoordinates,
    val externalId: ExternalId,
) : Action
