/*
 * Holds an article detail's tracking fields as nullable values, so a key absent from the JSON
 * stays null.
 */
package de.norrazo.functionality.article.detail.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiArticleDetailTracking(
    @Json(name = "sid") val sid: String?,
    @Json(name = "src") val src: String?,
    @Json(name = "ctp") val ctp: String?,
    @Json(name = "pdt") val pdt: String?,
    @Json(name = "otp") val otp: String?,
    @Json(name = "cid") val cid: String?,
    @Json(name = "pti") val pti: String?,
    @Json(name = "bcr") val bcr: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "av_full_show") val avFullShow: Boolean?,
)
