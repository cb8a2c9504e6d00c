package app.podcast

/**
 * Share action of a teaser; content is the link to share, and without one no share button shows.
 */
data class ShareFailure(@JvmField val content: String?) : ProgressEvent
