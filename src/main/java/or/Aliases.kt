package or

// Short names read from their callers: ComposeLambda2 kind 9 takes the header's ScreenModel (ui2.DispatchLambda)
// and reads the title of its ScreenContent.
typealias j_2 = app.links.ScreenModel
typealias g_2 = app.links.ScreenContent
