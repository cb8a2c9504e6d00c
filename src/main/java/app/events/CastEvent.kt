package app.events

/**
 * What runs once the player's bottom sheet is concealed because playback stopped or the last
 * client unbound; the player has nothing left to do then.
 */
class CastEvent(val kind: Int) : () -> Unit {
    override fun invoke() {}

    companion object {
        val Stopped = CastEvent(0)
    }
}
