/*
 * Serializable singleton with no fields, identified purely by its type.
 */
package de.norrazo.ui.video.navigation

import kotlinx.serialization.Serializable

@Serializable
data object VideoGraph
