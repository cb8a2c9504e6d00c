package app.action2

/**
 * What the article screen shows: the article ([ArticleData]), loading, or an error.
 */
interface ArticleState

/** Nothing loaded yet. */
object ArticleDetailEmptyState : ArticleState

/** The article failed to load. */
data class ArticleDetailErrorState(val throwable: Throwable) : ArticleState

/** The article failed to load, with the reason that the error screen shows. */
data class ArticleError(val error: app.errors.ErrorReason) : ArticleState

/** The article is loading. */
object ArticleLoading : ArticleState

/** The author line of an article. */
data class ArticleDetailAuthor(val name: String?)
