package de.norrazo.entities

/**
 * A zip code and the name of its place.
 */
data class ZipCode(val code: String, val name: String)
