/*
 * Carries a detail URL, which NavigationViewModel posts as an ArticleDetail with the Favourites
 * referrer.
 */
package app.content.actions

data class OpenTeaser(
    val detailUrl: String,
) : PlayerAction
