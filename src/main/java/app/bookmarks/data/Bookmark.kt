package app.bookmarks.data

import de.norrazo.functionality.article.bookmark.database.BookmarkDetails
import java.util.Date

/** A bookmark as the bookmarks screen shows it: the stored row. */
typealias Bookmark = de.norrazo.functionality.article.bookmark.database.Bookmark

/** The text under the bookmark's title: the article's or episode's description, if it had one. */
val Bookmark.description: String?
    get() = when (val details = details) {
        is BookmarkDetails.Article -> details.description
        is BookmarkDetails.PodcastEpisode -> details.description
        else -> null
    }

/** The date of the bookmarked teaser. */
val Bookmark.dateCreated: Date? get() = date
