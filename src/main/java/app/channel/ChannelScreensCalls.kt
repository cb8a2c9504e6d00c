@file:JvmName("ChannelScreensKt")

package app.channel

import app.content.actions.ChangeSubscriptionEvent
import app.content.actions.NoChannelAction
import app.content.actions.OpenPushChannelSettings
import app.content.actions.PlayerAction

/*
 * The member of the channel area's composables (ChannelScreensKt.java, whose composables copy
 * layout internals) that the push rows call, as the original holds it.
 */

// Modifiable channels toggle the subscription; otherwise the channel settings open when subscribed or initialized.
fun createChannelRequest(canModify: Boolean, channelInitialized: Boolean, channelId: String, subscribed: Boolean): PlayerAction {
    if (canModify) {
        // canModify wins over everything else. For example, canModify=true with
        // subscribed=true yields ChangeSubscriptionEvent(channelId, false).
        return ChangeSubscriptionEvent(channelId, !subscribed)
    }
    if (subscribed) {
        return OpenPushChannelSettings(channelId)
    }
    if (channelInitialized) {
        return OpenPushChannelSettings(channelId)
    }
    // This is reached only when canModify, subscribed and channelInitialized are all false.
    return NoChannelAction
}
