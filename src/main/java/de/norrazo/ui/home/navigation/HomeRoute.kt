/*
 * Serializable singleton that carries no arguments, and every reference points to the same
 * instance.
 */
package de.norrazo.ui.home.navigation

import kotlinx.serialization.Serializable

@Serializable
data object HomeRoute
