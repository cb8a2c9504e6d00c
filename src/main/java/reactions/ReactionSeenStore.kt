package reactions

import de.norrazo.article.detail.navigation.ArticleDetailRoute

/** Remembers the articles whose emotional reaction the user has seen. */
interface ReactionSeenStore {
    suspend fun markSeen(route: ArticleDetailRoute)
}
