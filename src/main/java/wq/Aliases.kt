package wq

// Short names read from their callers: ComposeLambda2 kind 15 takes the licence row's LabeledText (content.actions.DispatchLambda).
typealias g_2 = app.libraries.LabeledText
