/*
 * Holds one static page as decoded by StaticPageResponseJsonAdapter; every property is required
 * except tracking, which is null when the key is absent.
 */
package de.norrazo.feature.staticpages.data

import com.squareup.moshi.JsonClass
import de.norrazo.framework_repositories.network.models.Content
import de.norrazo.framework_repositories.network.models.Tracking

@JsonClass(generateAdapter = true)
data class StaticPageResponse(
    val sophoraId: String,
    val updateCheckUrl: String,
    val externalId: String,
    val title: String,
    val content: List<Content>,
    val date: String,
    val tracking: List<Tracking>? = null
)
