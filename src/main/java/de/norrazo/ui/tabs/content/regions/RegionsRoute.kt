/*
 * Serializable data object carrying no state, only its type identity.
 */
package de.norrazo.ui.tabs.content.regions

import kotlinx.serialization.Serializable

@Serializable
data object RegionsRoute
