package app.flow2

/**
 * Base type of the push channel requests; each carries its request id.
 */
abstract class Description {
    abstract val id: String
}
