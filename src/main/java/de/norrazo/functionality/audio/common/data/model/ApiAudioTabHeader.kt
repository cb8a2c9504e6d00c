/*
 * Holds one entry of the audio tab's stage playlist as read from JSON; every field is nullable, so
 * an absent key simply becomes null.
 */
package de.norrazo.functionality.audio.common.data.model

import de.norrazo.functionality.common.data.model.ApiTracking
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.norrazo.functionality.common.data.model.ApiEnclosure
import de.norrazo.functionality.common.data.model.ApiTeaserImage

@JsonClass(generateAdapter = true)
data class ApiAudioTabHeader(
    @Json(name = "externalId")
    val externalId: String?,
    @Json(name = "episodeType")
    val episodeType: String?,
    @Json(name = "author")
    val author: String?,
    @Json(name = "title")
    val title: String?,
    @Json(name = "link")
    val link: String?,
    @Json(name = "pubDate")
    val pubDate: String?,
    @Json(name = "duration")
    val duration: String?,
    @Json(name = "enclosures")
    val enclosures: List<ApiEnclosure>?,
    @Json(name = "dcDate")
    val dcDate: String?,
    @Json(name = "guid")
    val guid: String?,
    @Json(name = "teaserImage")
    val teaserImage: ApiTeaserImage?,
    @Json(name = "tracking")
    val tracking: List<ApiTracking?>?
)
