/*
 * Lets an item compare itself to another first by identity and then separately by content.
 */
package de.norrazo.entities.general

interface Diffable<T> {
    fun areItemsTheSame(other: T): Boolean
    fun areContentsTheSame(other: T): Boolean
}
