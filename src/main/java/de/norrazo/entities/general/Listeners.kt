/*
 * Keeps a set of callbacks and calls each one with the value passed to send; += and -= add and
 * remove them. Adding an equal function object twice keeps only one entry.
 */
package de.norrazo.entities.general

class Listeners<T> {
    private val listeners = mutableSetOf<(T) -> Unit>()

    fun add(listener: (T) -> Unit) {
        listeners.add(listener)
    }

    fun remove(listener: (T) -> Unit) {
        listeners.remove(listener)
    }

    fun send(t: T) = listeners.forEach { it(t) }

    operator fun plusAssign(listener: (T) -> Unit) = add(listener)

    operator fun minusAssign(listener: (T) -> Unit) = remove(listener)
}
