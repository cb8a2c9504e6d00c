package app.flow

import kotlinx.coroutines.flow.Flow

/** A stream of the feed's inputs: a flow of any values. */
typealias DataStream = Flow<Any?>
