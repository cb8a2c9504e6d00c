/*
 * A favorite is either a story or a podcast, and each case wraps its entity.
 */
package de.norrazo.entities.favorites

import de.norrazo.entities.podcast.PodcastInfo
import de.norrazo.entities.story.Story

sealed class Favorite {
    data class FavoriteStory(val story: Story) : Favorite()
    data class FavoritePodcast(val podcastInfo: PodcastInfo) : Favorite()
}
