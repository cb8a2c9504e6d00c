/*
 * Serializable teaser image with optional text fields and one variant string per aspect ratio.
 */
package de.norrazo.functionality.common.entities

import kotlinx.serialization.Serializable

/**
 * Map keys are unique, so each aspect ratio has at most one variant.
 */
@Serializable
data class TeaserImage(
    val title: String?,
    val copyright: String?,
    val altText: String?,
    val imageVariants: Map<ImageAspectRatio, String>
)
