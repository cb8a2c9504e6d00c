@file:JvmName("TrackerChannels")

package app.sync2

import kotlinx.coroutines.channels.SendChannel

/** Sends [element] without waiting, for Java callers; false when the channel takes none now. */
fun offer(channel: SendChannel<Any?>, element: Any?): Boolean = channel.trySend(element).isSuccess
