package app.bookmark

/** The bookmark input of a vertical video (its duration and tracking), as the video tab stores it. */
typealias Video2 = app.content2.VerticalVideo
