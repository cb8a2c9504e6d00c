package app.content.actions

/** A region that the reader follows, by the id that the settings keep for it. */
typealias CompoundRegionId = Int
