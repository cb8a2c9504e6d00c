package de.norrazo.entities.podcast

/**
 * Flat value type; episodeDateText is held as text, not a Date.
 */
data class PodcastInfo(
        val sophoraId: String,
        val externalId: String,
        val isLatest: Boolean,
        val episodeDateText: String,
        val topLine: String,
        val title: String,
        val teaserImageUrl: String
)
