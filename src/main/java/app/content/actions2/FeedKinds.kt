package app.content.actions2

// The feeds that the feed screen shows, besides one region's own ([Region2]).

/** The home feed. */
data object HomeFeed : RegionAction

/** The regional news of the chosen regions. */
data object RegionalFeed : RegionAction

/** The second feed tab. */
data object SecondaryFeed : RegionAction
