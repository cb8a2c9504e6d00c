package articleui

import app.action2.Action

// The article screen's actions that ArticleDetailViewModel.handleUi names from this package.

/** Leaves the article screen. */
object NavigateBack : Action

/** Shares the article. */
object ShareArticle : Action

/** Adds the article to the bookmarks, or removes it. */
object ToggleBookmark : Action

/** Closes the dialog of a link that leaves the app. */
object DismissLinkDialog : Action

/** Hides the hint on the reaction block for good. */
object DismissReactionHint : Action

/** Records that the article's reaction was seen. */
object MarkReactionSeen : Action

/** Opens the result of a reaction: the same action as the one the reaction block sends. */
typealias EmotionalReactionResult = app.action2.EmotionalReactionResult

/** The article's audio, once it is loaded: its id and the address it plays from. */
data class ArticleAudioState(val id: String, val url: String)
