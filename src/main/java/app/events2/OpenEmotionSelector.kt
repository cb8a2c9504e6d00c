/*
 * Article event asking to open the emotion selector at these coordinates.
 */
package app.events2

import app.emotion2.EmotionalReactionCoordinates

data class OpenEmotionSelector(
    val reactionCords: EmotionalReactionCoordinates,
) : ArticleEvent
