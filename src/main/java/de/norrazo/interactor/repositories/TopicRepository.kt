package de.norrazo.interactor.repositories

import androidx.lifecycle.MediatorLiveData
import de.norrazo.entities.Topic
import de.norrazo.entities.general.AppResult

/**
 * Interface for getting all data for the topics content.
 */
interface TopicRepository {
  /**
   * The property itself may be null, so callers must check it before observing.
   */
  val topics: MediatorLiveData<List<Topic>>

  fun refresh()

  /**
   * The id may be null, but the result type holds a non-null Topic.
   */
  fun getTopicById(topicId: String): AppResult<Topic>
}
