/*
 * Serializable singleton object with no fields to encode.
 */
package de.norrazo.ui.audio.navigation

import kotlinx.serialization.Serializable

@Serializable
data object AudioGraph
