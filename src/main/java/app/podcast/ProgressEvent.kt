package app.podcast

/**
 * An action offered on a teaser or podcast episode (bookmark, share, topics, reset, open).
 */
interface ProgressEvent {
    typealias Reset = ResetProgress
    typealias Bookmark = Bookmark2
}

typealias AudioMenuAction = ProgressEvent
typealias Bookmark = Bookmark2
typealias Share = ShareFailure
