package bookmarks

import de.norrazo.article.detail.navigation.ArticleDetailRoute

/** Adds the article (or its audio) to the bookmarks, or removes it when it is already there. */
interface BookmarkToggle {
    suspend fun toggle(route: ArticleDetailRoute)
}
