/*
 * Holds one audio entry of the commute playlist as read from JSON, each property bound to the key
 * of the same name. Nullable properties may be missing or null in the input, while the rest must
 * be present, which ApiAudioItemJsonAdapter enforces. Its enclosures list uses the ApiEnclosure
 * from the common model package.
 */
package de.norrazo.functionality.audio.commute.playlist.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import de.norrazo.functionality.common.data.model.ApiTracking

@JsonClass(generateAdapter = true)
data class ApiAudioItem(
    @Json(name = "episodeType") val episodeType: String,
    @Json(name = "author") val author: String,
    @Json(name = "title") val title: String,
    @Json(name = "link") val link: String,
    @Json(name = "pubDate") val pubDate: String?,
    @Json(name = "duration") val duration: String?,
    @Json(name = "enclosures") val enclosures: List<de.norrazo.functionality.common.data.model.ApiEnclosure>,
    @Json(name = "dcDate") val dcDate: String?,
    @Json(name = "guid") val guid: String,
    @Json(name = "teaserImage") val teaserImage: ApiTeaserImage,
    @Json(name = "tracking") val tracking: List<ApiTracking>?,
)
