package app.feed.actions

/** An audio action of the news feed, which the feed's player handles. */
interface PlayerAction
