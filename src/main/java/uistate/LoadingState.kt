package uistate

/** The main screen's state until its settings have been read: nothing is drawn yet. */
object LoadingState : app.screen.ScreenState
