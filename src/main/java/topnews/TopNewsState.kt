package topnews

/** What the top news view shows: [TopNewsLoading] until the view model's state has a value. */
interface TopNewsState

/** The top news while they load. */
object TopNewsLoading : TopNewsState
