/*
 * Serializable argument holder carrying only the podcast's id.
 */
package de.norrazo.ui.audio.tabs.podcasts.detail

import kotlinx.serialization.Serializable

@Serializable
data class PodcastDetailsRoute(
    val podcastId: String
)
