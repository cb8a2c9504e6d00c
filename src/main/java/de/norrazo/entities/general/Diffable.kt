package de.norrazo.entities.general

interface Diffable<T> {
    /**
     * Both checks accept a null other and must handle it.
     */
    fun areItemsTheSame(other: T?): Boolean
    fun areContentsTheSame(other: T?): Boolean
}
