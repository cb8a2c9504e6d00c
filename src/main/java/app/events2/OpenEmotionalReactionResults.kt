/*
 * Article event asking to show emotional reaction results for these coordinates.
 */
package app.events2

import app.emotion2.EmotionalReactionCoordinates

data class OpenEmotionalReactionResults(
    val reactionCords: EmotionalReactionCoordinates,
) : ArticleEvent
