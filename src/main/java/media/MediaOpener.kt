package media

import app.media2.TopMedium

/** Opens an article's top medium (its lead image, video or audio) in the player that fits it. */
interface MediaOpener {
    fun open(topMedium: TopMedium)
}
