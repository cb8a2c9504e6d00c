/*
 * Audio item built by AudioJsonAdapter: absent string keys become empty strings, and an absent
 * teaserImage or tracking becomes null.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Audio(
        val date: String = "",
        val teaserImage: Image?,
        val title: String = "",
        val text: String = "",
        val stream: String = "",
        val tracking: List<Tracking>?
)
