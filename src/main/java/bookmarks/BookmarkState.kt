package bookmarks

/** The bookmark state that the article screen is given. */
interface BookmarkState
