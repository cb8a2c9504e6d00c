/*
 * Serializable argument-free data object, one shared instance for all uses.
 */
package de.norrazo.ui.video.navigation

import kotlinx.serialization.Serializable

@Serializable
data object VideoRoute
