package app.flow.pair

import app.flow.CombinedStream
import app.flow.DataStream
import kotlinx.coroutines.flow.Flow

/** The latest values of [first] and [second], combined by [transform] (a suspend function of both). */
class PairedStream(first: DataStream, second: DataStream, transform: Any) :
    Flow<Any?> by CombinedStream(arrayOf(first, second), transform)
