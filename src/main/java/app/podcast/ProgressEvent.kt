package app.podcast

/**
 * An action offered on a teaser or podcast episode (bookmark, share, topics, reset, open).
 */
interface ProgressEvent {
    typealias Reset = ResetProgress
    typealias Bookmark = Bookmark2
}
