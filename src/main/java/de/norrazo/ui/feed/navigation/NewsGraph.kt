/*
 * Serializable singleton with no properties, so it is identified only by its type.
 */
package de.norrazo.ui.feed.navigation

import kotlinx.serialization.Serializable

@Serializable
data object NewsGraph
