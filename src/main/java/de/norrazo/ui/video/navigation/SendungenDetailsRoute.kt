/*
 * Serializable singleton with no parameters, usable wherever a serializable key is needed.
 */
package de.norrazo.ui.video.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SendungenDetailsRoute
