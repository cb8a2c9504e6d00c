/*
 * Holds one optional inline string, read and written by WebViewJsonAdapter.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WebView(
    val inline: String?
)
