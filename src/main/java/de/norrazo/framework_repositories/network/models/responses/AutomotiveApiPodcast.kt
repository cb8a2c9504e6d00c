/*
 * Holds one podcast entry from the response; every field is nullable and stays null when its JSON
 * key is absent.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutomotiveApiPodcast(
    val sophoraId: String?,
    val externalId: String?,
    val topline: String?,
    val title: String?,
    val episodes: List<AutomotivePodcastEpisode>?,
    val teaserImage: ApiTeaserImageAutomotive?,
    val publishDate: String?,
    val type: String?
)
