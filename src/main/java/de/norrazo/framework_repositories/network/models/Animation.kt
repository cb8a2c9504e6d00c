/*
 * Moshi model of one animation entry, with every field nullable and an isValid check that tells
 * whether the required fields are present.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Animation(
    @Json(name = "Channel") val channel: String?,
    @Json(name = "Copyright") val copyright: String?,
    @Json(name = "data") val data: List<Data?>?,
    @Json(name = "ElectionID") val electionID: String?,
    @Json(name = "InfoText") val infoText: String?,
    @Json(name = "key") val key: String?,
    @Json(name = "SuperTitle") val superTitle: String?,
    @Json(name = "TimeInfo") val timeInfo: String?,
    @Json(name = "TimeText") val timeText: String?,
    @Json(name = "Title") val title: String?,
    @Json(name = "type") val type: Type?
) {
    val isValid: Boolean
        get() {
            // channel, electionID and timeInfo are not required, and a blank string counts as
            // missing.
            if (copyright.isNullOrEmpty() || infoText.isNullOrEmpty() || key.isNullOrEmpty() || superTitle.isNullOrEmpty() || timeText.isNullOrEmpty() ||
                title.isNullOrEmpty() || type == null || data.isNullOrEmpty()
            ) {
                return false
            }
            // A single null element fails the check, e.g. data [valid, null] gives false.
            return data.all { it != null && it.isValid() }
        }
}
