package app.events.video

import app.entities.TeaserMetadata

/** Asks the search tab to toggle the bookmark of [teaser]. */
data class VideoShareEvent(val teaser: TeaserMetadata) : SearchAction
