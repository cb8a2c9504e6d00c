/*
 * Action asking to reset the audio progress of the item with this external id.
 */
package app.action2

import app.media2.ExternalId

data class ResetAudioProgress(
    val externalId: ExternalId,
) : Action
