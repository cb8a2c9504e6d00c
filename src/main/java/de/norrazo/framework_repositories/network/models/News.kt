package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

/**
 * Representation of a generic piece of news.
 */

@JsonClass(generateAdapter = true)
data class News(
    val brandingImage: Image? = null,
    val breakingNews: Boolean = false,
    val comments: String? = null,
    val content: List<Content>? = null,
    val crop: Crop? = null,
    val date: String = "",
    val details: String = "",
    val detailsweb: String = "",
    val externalId: String? = "",
    val firstFrame: Image? = null,
    val firstSentence: String = "",
    val geotags: List<Tag>? = null,
    val images: List<Image>? = null,
    val regionId: Int? = null,
    val regionIds: List<Int>? = null,
    val ressort: String = "",
    val shareURL: String = "",
    val shorttext: String = "",
    val sophoraId: String? = "",
    val streams: Streams? = null,
    val tags: List<Tag>? = null,
    val teaserImage: Image? = null,
    val title: String = "",
    val topline: String = "",
    val subtitle: String = "",
    val tracking: List<Tracking>? = null,
    val type: String = "",
    val updateCheckUrl: String = "",
    val animation: List<Animation>? = null,
    val localization: String? = null,
    val video: Video? = null,
)
