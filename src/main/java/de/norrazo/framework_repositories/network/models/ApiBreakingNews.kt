package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

/**
 * Breaking-news holder whose fields may all be null; Moshi generates its JSON adapter.
 */
@JsonClass(generateAdapter = true)
data class ApiBreakingNews(
	val externalId: String?,
	val text: String?,
	val details: String?
)
