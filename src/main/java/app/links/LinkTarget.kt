package app.links

/** A link that opens an article in the app. */
data class ArticleTarget(val id: String)

/** A link that the in-app web view shows. */
data class WebTarget(val url: String)

/** A link that leaves the app, after the external-link warning. */
data class ExternalTarget(val url: String)
