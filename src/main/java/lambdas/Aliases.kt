package lambdas

/** A suspend lambda of one argument (the coroutine library's SuspendLambda as the block it runs) under the name that its callers cast to. */
typealias SuspendLambdaBase = suspend (Any?) -> Any?
