/*
 * Serializable singleton with no arguments; its type alone identifies it.
 */
package de.norrazo.ui.navigation

import kotlinx.serialization.Serializable

@Serializable
data object MyAreaRoute
