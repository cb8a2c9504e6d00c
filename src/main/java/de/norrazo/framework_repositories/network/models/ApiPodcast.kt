/*
 * Models a podcast as received over the network: every field, including each list entry, may be
 * null.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ApiPodcast (
    val sophoraId: String?,
    val externalId: String?,
    val topline: String?,
    val title: String?,
    val episodes: List<ApiEpisode?>?,
    val teaserImage: ApiTeaserImage?,
    val publishDate: String?,
    val type: String?,
)
