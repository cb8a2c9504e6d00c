/*
 * Serializable singleton with no properties, so it is identified only by its type.
 */
package de.norrazo.ui.home.navigation

import kotlinx.serialization.Serializable

@Serializable
data object HomeGraph
