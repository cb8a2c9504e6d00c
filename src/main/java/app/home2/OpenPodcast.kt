/*
 * Player action whose podcast id onEvent posts as a PodcastDetailsRoute.
 */
package app.home2

import app.media2.SophoraId

internal data class OpenPodcast(val podcast: SophoraId) : PlayerAction
