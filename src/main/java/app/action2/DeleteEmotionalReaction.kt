/*
 * Action asking to delete the emotional reaction for the item with this external id.
 */
package app.action2

import app.media2.ExternalId

data class DeleteEmotionalReaction(
    val externalId: ExternalId
) : Action
