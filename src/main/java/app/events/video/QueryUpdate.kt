package app.events.video

/**
 * When the search query is updated.
 *
 * @param query The query the user typed or approved in the voice prompt.
 */
data class QueryUpdate(
    val query: String,
) : SearchAction
