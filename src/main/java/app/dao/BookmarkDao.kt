package app.dao

/** The bookmark table's access object, as the home page's bookmark sync names it. */
typealias BookmarkDao = de.norrazo.functionality.article.bookmark.database.BookmarksDao
