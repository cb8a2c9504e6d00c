package app.player2

/**
 * A tracker that the web player's tracking delegates forward to.
 */
interface PlayerDelegateHolder

/**
 * Makes a tracker for each playback that the web player tracks.
 */
interface PlayerDelegateFactory {
    fun createDelegate(): PlayerDelegateHolder
}
