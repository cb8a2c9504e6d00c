/*
 * Serializable data class whose only property is a url string.
 */
package de.norrazo.ui.webview.navigation

import kotlinx.serialization.Serializable

@Serializable
data class WebViewRoute(val url: String)
