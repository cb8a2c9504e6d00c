/*
 * Plain value holding a string action and status plus an optional Int payload.
 */
package de.norrazo.entities

data class Degree23(val action: String, val status: String, val payload: Int?) {}
