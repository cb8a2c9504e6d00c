/*
 * Player action that toggles the bookmark state of one teaser.
 */
package app.content.actions

import app.entities.TeaserMetadata

internal data class ToggleBookmark(val teaser: TeaserMetadata) : PlayerAction
