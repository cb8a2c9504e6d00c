/*
 * Action recording which emotional reaction coordinates were selected for the item with this
 * external id.
 */
package app.action2

import app.emotion2.EmotionalReactionCoordinates
import app.media2.ExternalId

data class EmotionalReactionSelected(
    val externalId: ExternalId,
    val emotionalReactionCoordinates: EmotionalReactionCoordinates
) : Action
