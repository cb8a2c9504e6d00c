/*
 * Action asking to refresh the emotional reaction of the item with this external id.
 */
package app.action2

import app.media2.ExternalId

data class RefreshEmotionalReaction(val externalId: ExternalId) : Action
