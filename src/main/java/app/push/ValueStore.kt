package app.push

/** A value of the push SDK that its first initialization sets. */
class ValueStore<T : Any> {
    @Volatile
    var value: T? = null

    fun require(): T = value ?: throw PushInitException("The push SDK has not been initialized.", null)
}
