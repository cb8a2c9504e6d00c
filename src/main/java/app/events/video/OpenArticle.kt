/*
 * Search action that carries only the detail URL of the article to open.
 */
package app.events.video

data class OpenArticle(val articleDetailUrl: String) : SearchAction
