/*
 * Holds a single article id string as a ContentId value.
 */
package app.tracking2

data class ArticleDetail(
    @JvmField val articleId: String,
) : ContentId
