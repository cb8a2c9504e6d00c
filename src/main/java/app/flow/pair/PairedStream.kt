package app.flow.pair

import app.flow.CombinedStream
import kotlinx.coroutines.flow.Flow

/** The latest values of [first] and [second], combined by [transform] (a suspend function of both). */
class PairedStream(first: Flow<Any?>, second: Flow<Any?>, transform: Any) :
    Flow<Any?> by CombinedStream(arrayOf(first, second), transform)
