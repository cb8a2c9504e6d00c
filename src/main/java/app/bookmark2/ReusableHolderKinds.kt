package app.bookmark2

import app.playback.PlaybackHolder

/*
 * The kind of the merged holder in ReusableHolder.kt (class BookmarkBinder there, whose other
 * constructors hold copies of library internals) that the app builds: the settings screen's
 * bookmarks store and audio progress, handed in by the generated DI code (first, second).
 */
/**
 * Holds the bookmarks store ([primary]) and the audio progress holder ([secondary]).
 */
class ReusableHolder(
    @JvmField val primary: TeaserBookmarkStore,
    @JvmField val secondary: PlaybackHolder,
)
