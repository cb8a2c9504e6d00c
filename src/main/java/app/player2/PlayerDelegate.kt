package app.player2

/**
 * The tracker that a tracking delegate factory makes for a playback: what
 * [PlayerDelegateFactory.createDelegate] hands to the web player.
 */
interface PlayerDelegate : PlayerDelegateHolder
