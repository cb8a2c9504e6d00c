package app.article.state

import app.action2.Action
import app.action2.ArticleData

/** What the article screen reports to its view model (ArticleDetailViewModel.onEvent). */
sealed interface ArticleDetailScreenEvent {
    /** The reader confirmed the external-link warning for [url]. */
    data class OpenExternalUrl(val url: String) : ArticleDetailScreenEvent
    /** The reader dismissed the external-link warning. */
    data object DismissExternalUrl : ArticleDetailScreenEvent
    data object NavigateBack : ArticleDetailScreenEvent
    data object Refresh : ArticleDetailScreenEvent
    /** The screen showed [article]; sent each time the content enters composition. */
    data class ArticleOpened(val article: ArticleData) : ArticleDetailScreenEvent
    /** The reader saw the article [articleId]; sent once per saved state. */
    data class ArticleViewed(val articleId: String) : ArticleDetailScreenEvent
    data class SubmitFeedback(val feedback: String) : ArticleDetailScreenEvent
    /** An action of the article's content or its action row (bookmark, link, gallery, recommendation) for the view model. */
    data class ContentAction(val action: Action) : ArticleDetailScreenEvent
}
