package app.feed.actions

/** Retry after a failed load: reloads every source of the feed. */
data object FeedbackAction : ContentAction
