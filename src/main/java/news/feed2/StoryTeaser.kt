package news.feed2

/** A teaser of a news page: one of the feeds' teaser kinds. */
typealias StoryTeaser = app.entities.TeaserMetadata
