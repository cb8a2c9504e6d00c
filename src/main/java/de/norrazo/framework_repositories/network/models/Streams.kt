/*
 * Streams holds four stream strings, each defaulting to empty when absent.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Streams(
    val adaptivestreaming: String = "",
    val h264m: String = "",
    val h264s: String = "",
    val h264xl: String = ""
)
