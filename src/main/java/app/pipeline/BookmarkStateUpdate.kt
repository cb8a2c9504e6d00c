/*
 * Called once per teaser: update returns a copy whose isBookmarked reflects the bookmark list
 * given at construction, or returns the same teaser unchanged when its kind is skipped.
 */
package app.pipeline

import app.entities.AudioTeaser
import app.entities.NewsStoryTeaser
import app.entities.TeaserMetadata
import app.entities.TopNewsStoryTeaser
import app.entities.VideoTeaser
import de.norrazo.functionality.article.bookmark.database.Bookmark

// Marks teasers as bookmarked when a bookmark with the same external id exists.
// Mode 0 only updates news story teasers; any other mode updates all teaser kinds.
class BookmarkStateUpdate {
    private val mode: Int
    private val bookmarks: List<Bookmark>

    constructor(mode: Int, bookmarks: List<Bookmark>) {
        this.mode = mode
        this.bookmarks = bookmarks
    }

    /**
     * The flag is overwritten both ways, so a teaser marked true with no matching bookmark comes
     * back false, and an empty list clears the flag on every teaser it updates.
     */
    fun update(state: TeaserMetadata): TeaserMetadata {
        if (mode == 0) {
            var result: TeaserMetadata = state
            if (state is NewsStoryTeaser) {
                // This is a linear scan comparing externalId by equality: with bookmarks A and B,
                // a teaser with id B gets true and one with id C gets false.
                val bookmark: Bookmark? = bookmarks.firstOrNull { state.externalId == it.externalId }
                result = state.copy(isBookmarked = bookmark != null)
            }
            return result
        } else {
            // There is no else branch, so this compiles only while these four cases cover every
            // TeaserMetadata subtype.
            val result: TeaserMetadata = when (state) {
                is NewsStoryTeaser -> {
                    val bookmark: Bookmark? = bookmarks.firstOrNull { state.externalId == it.externalId }
                    state.copy(isBookmarked = bookmark != null)
                }
                is TopNewsStoryTeaser -> {
                    val bookmark: Bookmark? = bookmarks.firstOrNull { state.externalId == it.externalId }
                    state.copy(isBookmarked = bookmark != null)
                }
                is VideoTeaser -> {
                    val bookmark: Bookmark? = bookmarks.firstOrNull { state.externalId == it.externalId }
                    state.copy(isBookmarked = bookmark != null)
                }
                is AudioTeaser -> {
                    val bookmark: Bookmark? = bookmarks.firstOrNull { state.externalId == it.externalId }
                    state.copy(isBookmarked = bookmark != null)
                }
            }
            return result
        }
    }
}
