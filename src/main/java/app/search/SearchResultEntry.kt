package app.search

/** An entry of a search result: a teaser of one of the feeds' kinds. */
typealias SearchResultEntry = app.entities.TeaserMetadata
