package app.events

/* The video tab's bookmark events under the names the toggle task reads (app.teaser.TeaserImageLoader). */
typealias VideoEvent = app.videos.VideoEvent
typealias LikeEvent = app.videos.LikeEvent
typealias ShareEvent = app.videos.ShareEvent
typealias FollowEvent = app.videos.FollowEvent
