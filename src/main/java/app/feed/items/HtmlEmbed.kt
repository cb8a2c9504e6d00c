package app.feed.items

/** An HTML embed teaser of the feed, with one URL for each orientation. */
data class HtmlEmbed(
    @JvmField val sophoraId: String,
    @JvmField val externalId: String,
    @JvmField val label: String,
    @JvmField val topline: String?,
    @JvmField val headline: String?,
    @JvmField val service: String?,
    @JvmField val urlPortrait: String,
    @JvmField val urlLandscape: String,
)
