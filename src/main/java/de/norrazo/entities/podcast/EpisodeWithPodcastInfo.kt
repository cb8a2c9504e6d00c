/*
 * Pairs one Episode with the sophoraId, topline and teaser image URL that Podcast also carries.
 */
package de.norrazo.entities.podcast

data class EpisodeWithPodcastInfo(
    val episode: Episode,
    val sophoraId: String,
    val topline: String,
    val teaserImageUrl: String
)
