package app.events.video

/**
 * Model for storing all information required by the search tab UI.
 *
 * @param hasSearched Indicates if a search query has already been performed.
 * @param searchQuery The search query the user has entered.
 * @param isVoiceSearch Indicates if the search was initiated by voice input.
 * @param lastSearchedKeywords List of previously performed search queries.
 */
data class SearchTabScreenState(
    val hasSearched: Boolean,
    val searchQuery: String,
    val isVoiceSearch: Boolean,
    val lastSearchedKeywords: List<String>,
) {
    /**
     * Used as the initial value of the combined UI state, so the search screen has a state before
     * every source flow has emitted.
     */
    companion object {
        /**
         * Default empty state when the search screen first opens.
         */
        val EMPTY = SearchTabScreenState(
            hasSearched = false,
            searchQuery = "",
            isVoiceSearch = false,
            lastSearchedKeywords = listOf(),
        )
    }
}
