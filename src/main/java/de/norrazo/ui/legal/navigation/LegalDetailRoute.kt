/*
 * Serializable route whose only argument is the detailUrl string.
 */
package de.norrazo.ui.legal.navigation

import kotlinx.serialization.Serializable

@Serializable
data class LegalDetailRoute(val detailUrl: String)
