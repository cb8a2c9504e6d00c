package app.article4

// The element types of ArticleDetail's lists, under the names that it gives them.

/** One block of the article's content, as the article screen shows it. */
typealias ContentType = gallery.ArticleBlock

/** One of the article's images. */
typealias ImageTeaser = de.norrazo.functionality.common.entities.TeaserImage

/** A teaser of a related article. */
typealias ArticleTeaser = app.entities.TeaserMetadata
