package app.news2

/** What a news page is loaded for: a resort with the subscribed resorts, or a set of regions. */
interface RegionKey
