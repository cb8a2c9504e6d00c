package app.resource

import errors.ErrorReason

/**
 * The state of a value that loads: still loading ([ArticleFlagNone]), loaded ([ArticleFlagLinked])
 * or failed ([ArticleFlagOther]). Files that name the base `ArticleFlag` and the failure
 * `ArticleFlagRef` import these under those names.
 */
sealed interface ArticleFlagRef<out T>

/** The loaded value. */
data class ArticleFlagLinked<out T>(val data: T) : ArticleFlagRef<T>

/** Still loading. */
data object ArticleFlagNone : ArticleFlagRef<Nothing>

/** Loading failed, for the given reason. */
data class ArticleFlagOther(val error: ErrorReason) : ArticleFlagRef<Nothing>

/** A state of any value, for the files that name the type without its value's type. */
typealias ArticleFlag = ArticleFlagRef<*>
