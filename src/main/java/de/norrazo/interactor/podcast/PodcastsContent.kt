/*
 * Defines the closed set of rows on the podcasts screen, each able to tell a diff routine whether
 * another row is the same item. Each subclass decides item identity, while content equality is
 * fixed for all of them to plain equals.
 */
package de.norrazo.interactor.podcast

import de.norrazo.entities.general.Diffable
import de.norrazo.entities.podcast.Episode
import de.norrazo.entities.podcast.Podcast

/**
 * All possible items for the podcasts screen.
 */
sealed class PodcastsContent : Diffable<PodcastsContent> {
    data class Header(val title: String) : PodcastsContent() {
        override fun areItemsTheSame(other: PodcastsContent): Boolean {
            return other is Header && other.title == this.title
        }
    }

    object AllPodcastsButton : PodcastsContent() {
        override fun areItemsTheSame(other: PodcastsContent): Boolean {
            return other is AllPodcastsButton
        }
    }

    data class EpisodeWrapper(val episode: Episode, val podcast: Podcast) : PodcastsContent() {
        override fun areItemsTheSame(other: PodcastsContent): Boolean {
            return other is EpisodeWrapper
                    && other.podcast == this.podcast
                    && other.episode == this.episode
        }

        override fun toString(): String {
            return "EpisodeWrapper(podcast=$podcast, episode=$episode)"
        }

        /**
         * Combines the hashes as podcast hash times 31 plus episode hash, using the same two
         * fields that the data class equals compares.
         */
        override fun hashCode(): Int {
            return podcast.hashCode() * 31 + episode.hashCode()
        }
    }

    /**
     * Final, so no row type can change it; for every row type here, areItemsTheSame compares the
     * same fields that equals does, so the two checks agree.
     */
    final override fun areContentsTheSame(other: PodcastsContent): Boolean {
        return this.equals(other)
    }
}
