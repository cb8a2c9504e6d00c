package app.ui.actions

/** The screens' action sink, under the name that the article screen imports. */
typealias ActionSink = app.actions.ActionSink
