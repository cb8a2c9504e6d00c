package app.links

// What a link in an article or legal page resolves to.

/** A link to an article, opened in the app; [id] is its detail URL. */
data class ArticleLink(val id: String)

/** A link on an allowed domain, shown by the in-app web view. */
data class WebLink(val url: String)

/** A link that leaves the app, after the external-link warning. */
data class ExternalLink(val url: String)
