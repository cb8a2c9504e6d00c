/*
 * Article action that switches the bookmark state of the given teaser.
 */
package app.feed.actions

import app.entities.TeaserMetadata

data class ToggleBookmark(
    val teaser: TeaserMetadata
) : ArticleAction
