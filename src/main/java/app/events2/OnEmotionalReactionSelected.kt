/*
 * Article event carrying the coordinates of a chosen emotional reaction.
 */
package app.events2

import app.emotion2.EmotionalReactionCoordinates

data class OnEmotionalReactionSelected(
    val reactionCords: EmotionalReactionCoordinates,
) : ArticleEvent
