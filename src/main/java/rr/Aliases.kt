package rr

// Short names read from their callers: ComposeLambda2 kind 14 takes the session list's SessionState (content.actions.DispatchLambda).
typealias b0_2 = app.content.actions.SessionState
