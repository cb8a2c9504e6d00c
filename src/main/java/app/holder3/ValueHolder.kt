/*
 * Base for wrappers around one nullable value: equality, hashing and text depend only on that
 * value, while subclasses supply bind.
 */
package app.holder3

import app.binding.Binding
import app.source.Source

abstract class ValueHolder(open val value: Any?) {
    abstract fun bind(input: Source): Binding

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Holders of different subclasses still compare equal when their values match.
        if (other !is ValueHolder) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

    override fun toString(): String = value.toString()
}
