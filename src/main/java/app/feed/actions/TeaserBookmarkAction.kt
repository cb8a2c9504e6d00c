package app.feed.actions

import app.entities.TeaserMetadata

/** Bookmarks the feed's [teaser], or removes its bookmark when it has one. */
data class TeaserBookmarkAction(val teaser: TeaserMetadata) : ContentAction
