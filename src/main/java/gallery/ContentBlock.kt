package gallery

/**
 * A block of an article's content, as the callers that name it ContentBlock read it.
 */
typealias ContentBlock = ArticleBlock
