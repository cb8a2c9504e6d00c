/*
 * Flat podcast-episode record, where @JvmField exposes isLatest, topLine, title and teaserImageUrl
 * to Java as plain fields rather than getters.
 */
package de.norrazo.entities.podcast

data class PodcastInfo(
        val sophoraId: String,
        val externalId: String,
        @JvmField val isLatest: Boolean,
        val episodeDateText: String,
        @JvmField val topLine: String,
        @JvmField val title: String,
        @JvmField val teaserImageUrl: String
)
