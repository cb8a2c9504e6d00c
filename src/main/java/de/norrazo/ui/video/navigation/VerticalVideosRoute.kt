/*
 * Serializable data object without arguments; equality and toString come from its name.
 */
package de.norrazo.ui.video.navigation

import kotlinx.serialization.Serializable

@Serializable
data object VerticalVideosRoute
