/*
 * Passes on the topics LiveData from the repository, read once when this use case is built.
 */
package de.norrazo.interactor

import androidx.lifecycle.LiveData
import de.norrazo.entities.Topic
import de.norrazo.interactor.repositories.TopicRepository

class GetTopicsUseCase(@JvmField val topicRepository: TopicRepository) {
    val topics: LiveData<List<Topic>> = topicRepository.topics
}
