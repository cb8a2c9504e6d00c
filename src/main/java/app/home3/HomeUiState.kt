package app.home3

/** The state of the home feed screen: loading, or a story result. */
interface HomeUiState

/** The home feed before its first content. */
data object Loading : HomeUiState

/** The home feed with nothing to show; the bottom bar is hidden. */
data object Idle : StoryResult

/** Retries loading the home feed after an error in its content. */
data object RetryHome : StoryAction

/** Retries after a story error. */
data object RetryNac23Navigation : StoryAction

/** Reloads the home feed when the screen is really left. */
data object ReloadHome : StoryAction
