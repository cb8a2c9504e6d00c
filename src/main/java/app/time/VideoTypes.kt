package app.time

/*
 * The video tab's events and states under the names that the view model and its combiner read
 * (app.teaser.VerticalVideosViewModel, CombineStateCoroutine): the classes of app.videos.
 */
typealias VideoEvent = app.videos.VideoEvent
typealias PlayEvent = app.videos.PlayEvent
typealias RefreshEvent = app.videos.RefreshEvent
typealias OpenVerticalVideosEvent = app.videos.OpenVerticalVideosEvent
typealias OpenShowsEvent = app.videos.OpenShowsEvent
typealias OpenPlayerEvent = app.videos.OpenPlayerEvent
typealias LikeEvent = app.videos.LikeEvent
typealias ShareEvent = app.videos.ShareEvent
typealias FollowEvent = app.videos.FollowEvent
typealias VideoScreenInitial = app.videos.VideoScreenInitial
typealias VideoScreenUi = app.videos.VideoScreenUi
typealias VideoMeta = app.videos.VideoMeta
typealias VideoUiState = app.videos.VideoUiState
typealias VideoUiIdle = app.videos.VideoUiIdle
typealias VideoUiError = app.videos.VideoUiError
typealias VideoUiLoaded = app.videos.VideoUiLoaded
typealias VideoSource = app.videos.VideoSource
typealias VideoSourceIdle = app.videos.VideoSourceIdle
typealias VideoSourceError = app.videos.VideoSourceError
typealias VideoSourceLoaded = app.videos.VideoSourceLoaded
