/*
 * Article action carrying the detail URL to open; its toString labels it OpenArticle.
 */
package app.feed.actions

data class OpenArticleDetail(
    val articleDetailUrl: String
) : ArticleAction {
    override fun toString(): String = "OpenArticle(articleDetailUrl=$articleDetailUrl)"
}
