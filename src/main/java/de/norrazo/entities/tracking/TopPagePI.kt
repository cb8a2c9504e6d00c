package de.norrazo.entities.tracking

/**
 * Tracking Data for the top page instance.
 */
object TopPagePI : PageImpression("Top") {

    /**
     * The values are fixed, so every impression of this single object reports the same id and
     * title.
     */
    override val pageId: String
        get() = "toppage"

    override val title: String
        get() = "App - Top"
}
