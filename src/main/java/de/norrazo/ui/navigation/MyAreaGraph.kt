/*
 * Serializable data object with no fields, so every instance is equal.
 */
package de.norrazo.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MyAreaGraph
