package bp

// Short names read from their callers: ComposeLambda2 kind 1 takes the page's VerticalVideo (TeaserItemContent).
typealias c_2 = app.content.model.VerticalVideo
