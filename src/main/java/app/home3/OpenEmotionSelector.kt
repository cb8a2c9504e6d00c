/*
 * Same fields as EmotionalReactionResult in reverse order, which matters for positional
 * construction and destructuring.
 */
package app.home3

import app.emotion2.EmotionalReactionCoordinates
import app.media2.ExternalId

data class OpenEmotionSelector(
    val emotionalReactionCoordinates: EmotionalReactionCoordinates,
    val externalId: ExternalId
) : StoryAction
