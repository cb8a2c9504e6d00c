package app.bookmark2

import app.playback.PlaybackHolder

/**
 * What the navigation screen's bookmark section reads: the bookmarks' store and the holder of the
 * audio progress that it shows beside them, as the component builds them.
 */
class ReusableHolder(
    @JvmField val primary: TeaserBookmarkStore,
    @JvmField val secondary: PlaybackHolder,
)
