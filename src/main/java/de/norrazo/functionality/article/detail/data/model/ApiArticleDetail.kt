/*
 * Models the JSON of an article detail, which Moshi reads using the key names given in each @Json
 * annotation.
 */
package de.norrazo.functionality.article.detail.data.model

import de.norrazo.functionality.common.data.model.ApiTopMedium
import de.norrazo.functionality.common.data.model.ApiTracking
import de.norrazo.functionality.content.element.data.model.ApiContent
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import de.norrazo.functionality.common.data.model.ApiTags
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import de.norrazo.functionality.teaser.data.model.ApiTeaserType

/**
 * Every property is nullable, so any key may hold an explicit null, and only badge has a default.
 * Several Kotlin names differ from their keys: topline becomes topLine, shareURL shareUrl,
 * comments commentsDataUrl, and backlinkLraImage brandingImage. regionId holds a single id and
 * regionIds a list, and both are kept side by side.
 */
@JsonClass(generateAdapter = true)
data class ApiArticleDetail(
    @Json(name = "sophoraId") val sophoraId: String?,
    @Json(name = "externalId") val externalId: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "date") val date: String?,
    @Json(name = "teaserImage") val teaserImage: ApiTeaserImage?,
    @Json(name = "content") val content: List<ApiContent>?,
    @Json(name = "topline") val topLine: String?,
    @Json(name = "firstSentence") val firstSentence: String?,
    @Json(name = "video") val video: ApiTeaserType.ApiVideoTeaser?,
    @Json(name = "images") val images: List<ApiTeaserImage>?,
    @Json(name = "firstFrame") val firstFrame: ApiTeaserImage?,
    @Json(name = "shareURL") val shareUrl: String?,
    @Json(name = "tags") val tags: List<ApiTags>?,
    @Json(name = "regionId") val regionId: Int?,
    @Json(name = "regionIds") val regionIds: List<Int>?,
    @Json(name = "ressort") val ressort: String?,
    @Json(name = "comments") val commentsDataUrl: String?,
    @Json(name = "tracking") val tracking: List<ApiTracking>?,
    @Json(name = "backlinkLraImage") val brandingImage: ApiTeaserImage?,
    @Json(name = "badge") val badge: String? = null,
    @Json(name = "topMedium") val topMedium: ApiTopMedium?,
    @Json(name = "breakingNews") val breakingNews: Boolean?,
)
