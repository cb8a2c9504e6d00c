package app.content.actions

/**
 * State of the settings screen: its data ([SessionData]) or nothing yet ([SessionStateEmpty]).
 */
interface SessionState

/** Nothing loaded yet. */
object SessionStateEmpty : SessionState
