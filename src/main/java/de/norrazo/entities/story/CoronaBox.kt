package de.norrazo.entities.story

/**
 * The corona box text for one zip index.
 */
data class CoronaBox(val value: String)
