/*
 * Wraps a PodcastRepository, exposed as a public property; the class declares no other members.
 */
package de.norrazo.interactor.podcast

import de.norrazo.interactor.repositories.PodcastRepository

class EpisodeUseCase(val podcastRepository: PodcastRepository) {

}
