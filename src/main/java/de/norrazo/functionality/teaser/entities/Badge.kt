package de.norrazo.functionality.teaser.entities

import kotlinx.serialization.Serializable

/**
 * Badge marking the type of content of a teaser.
 */
@Serializable
sealed interface Badge {
    /**
     * Badge for audio content.
     */
    @Serializable
    data object Audio : Badge

    /**
     * Badge for image gallery content.
     */
    @Serializable
    data object ImageGallery : Badge

    /**
     * Badge for video content.
     */
    @Serializable
    data object Video : Badge
}
