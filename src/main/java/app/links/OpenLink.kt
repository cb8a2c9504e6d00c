package app.links

/** Opens a link that was clicked in a text. */
data class OpenLink(val url: String)
