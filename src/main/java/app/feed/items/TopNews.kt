package app.feed.items

/** The top news page: its feed items in the order of the response. */
data class TopNews(@JvmField val items: List<FeedItem>)
