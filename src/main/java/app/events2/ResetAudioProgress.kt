/*
 * Article event requesting an audio progress reset for one external id.
 */
package app.events2

import app.media2.ExternalId

data class ResetAudioProgress(
    val externalId: ExternalId,
) : ArticleEvent
