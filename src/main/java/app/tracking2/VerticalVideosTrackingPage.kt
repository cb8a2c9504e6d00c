package app.tracking2

/** The page that the vertical videos screen is tracked as. */
val VerticalVideosTrackingPage: ContentId = VerticalVideosScreen
