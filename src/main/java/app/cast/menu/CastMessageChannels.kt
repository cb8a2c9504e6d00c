package app.cast.menu

import com.google.android.gms.cast.Cast

/** The message channels that the player opens on a cast session. */
object CastMessageChannels {
    /** Receives the messages of the cast receiver's player-events channel. */
    fun interface CCEventChannelDelegate : Cast.MessageReceivedCallback
}
