package model

/** Where a link leads: away from the app, to one of the app's own JSON addresses, or to an allowed domain. */
enum class LinkCategory { External, InternalJson, WhitelistedDomain }

/** A link that leaves the app. */
data class ExternalLink(val url: String)

/** A link to one of the app's own JSON addresses, opened inside the app. */
data class InternalLink(val url: String)

/** A link to an allowed domain, opened inside the app. */
data class WhitelistedLink(val url: String)
