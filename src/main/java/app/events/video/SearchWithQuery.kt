package app.events.video

/**
 * When the search should be executed.
 *
 * @param query The query the user typed or approved in the voice prompt.
 * @param isVoiceInput Whether the query came from voice input.
 */
data class SearchWithQuery(
    val query: String,
    val isVoiceInput: Boolean,
) : SearchAction
