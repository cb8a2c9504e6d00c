/*
 * Carries a podcast id, which NavigationViewModel posts as a PodcastDetail target.
 */
package app.content.actions

import app.media2.SophoraId

data class OpenPodcast(
    val podcastId: SophoraId,
) : PlayerAction
