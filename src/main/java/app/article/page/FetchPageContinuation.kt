/*
 * Forwards an embed height request to the holder's delegate with the same arguments.
 */
package app.article.page

suspend fun ConfigHolder.fetchEmbedHeight(articleUrl: String, pageIndex: Int) =
    delegate.getEmbedHeight(articleUrl, pageIndex)
