package uw

/** The channel type under the short name that Kotlin callers use. */
typealias e_2 = kotlinx.coroutines.channels.Channel<Any?>
