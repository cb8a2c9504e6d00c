/*
 * Moshi model of a stream set holding four optional strings under their JSON names, any of which
 * may be missing.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiStreams(
    @Json(name = "adaptivestreaming")
    val adaptiveStreaming: String?,
    @Json(name = "h264m")
    val h264m: String?,
    @Json(name = "h264s")
    val h264s: String?,
    @Json(name = "h264xl")
    val h264xl: String?
)
