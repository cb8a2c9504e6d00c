package app.links

// What a link in an article or legal page resolves to: the kinds that ServiceHolder.resolveLink
// returns, under the names that their callers read.

/** A link to one of the app's own JSON addresses (an article), opened in the app. */
typealias ArticleLink = model.InternalLink

/** A link on an allowed domain, shown by the in-app web view. */
typealias WebLink = model.WhitelistedLink

/** A link that leaves the app, after the external-link warning. */
typealias ExternalLink = model.ExternalLink
