package app.teaser

/** An event of the vertical videos' player, which the vertical videos screen hands to its view model. */
interface VerticalVideosPlayerEvent
