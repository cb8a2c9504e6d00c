package session

/** What the push registration knows for this run of the app: whether the token was registered. */
class SessionState {
    @Volatile
    var registered: Boolean = false
}
