/*
 * Player action pairing an external id with a list of possibly-null Video entries.
 */
package app.home2

import app.media2.ExternalId

internal data class OpenEpisodeFromHeader(
    val externalId: ExternalId,
    val podcasts: List<Video?>,
) : PlayerAction
