package de.norrazo.functionality.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.norrazo.functionality.common.data.model.ApiStreams
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import de.norrazo.functionality.common.data.model.ApiTracking

/**
 * Only tracking is non-null, so a missing or null tracking value fails the parse. firstFrameImage
 * reuses the teaser image type.
 */
@JsonClass(generateAdapter = true)
data class ApiVerticalVideo(
  @Json(name = "sophoraId") val sophoraId: String?,
  @Json(name = "externalId") val externalId: String?,
  @Json(name = "title") val title: String?,
  @Json(name = "date") val date: String?,
  @Json(name = "description") val description: String?,
  @Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
  @Json(name = "firstFrameImage") val firstFrameImage: ApiTeaserImage?,
  @Json(name = "tracking") val tracking: List<ApiTracking>,
  @Json(name = "streams") val streams: ApiStreams?,
  @Json(name = "shareUrl") val shareUrl: String?,
  @Json(name = "duration") val duration: String?,
  @Json(name = "contentType") val contentType: String?
)
