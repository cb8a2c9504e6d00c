package de.norrazo.interactor.repositories

import de.norrazo.entities.HomepageUpdateInformation
import de.norrazo.entities.StartPageResult
import de.norrazo.entities.StoriesResult
import de.norrazo.entities.Topic
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.story.CommentsWrapper
import de.norrazo.entities.story.CoronaBox
import de.norrazo.entities.story.Story

/**
 * Interface for getting all data for the entire story content.
 */
interface StoryRepository {
  /**
   * Returns the list of stories from the start page.
   */
  suspend fun getStartPageStories(): AppResult<StartPageResult>

  /**
   * Returns the story with a matching id.
   */
  suspend fun getStoryDetail(id: String): AppResult<Story>

  /**
   * Returns the story with the matching [id].
   */
  fun getStoryDetailById(id: String): AppResult<Story>

  /**
   * Retrieves and returns the story with the matching [id] from the server.
   */
  suspend fun getStoryDetailFromApi(id: String): AppResult<Story>

  /**
   * Returns the list of personalized stories.
   */
  suspend fun getPersonalizedStories(id: String): AppResult<List<Story>>

  /**
   * Returns the list of stories for the topics pages.
   */
  suspend fun getStoriesForTopic(topic: Topic): AppResult<StoriesResult>

  /**
   * Returns the list of stories from a url.
   *
   * @param url Specific url of a rest api target
   */
  suspend fun getStoriesByUrl(url: String): AppResult<StoriesResult>

  /**
   * Returns the recommended content for a story.
   *
   * @param id The story id.
   */
  suspend fun getRecommendations(id: String): AppResult<List<Story>>

  /**
   * A successful result may still hold null.
   */
  suspend fun getCoronaBox(): AppResult<CoronaBox?>

  /**
   * Returns Any, so callers must check the runtime type of the result before using it.
   */
  suspend fun hasNewStories(startPageResult: StartPageResult): AppResult<HomepageUpdateInformation>

  /**
   * Fetches story comments from the api.
   */
  suspend fun getCommentsForStory(topicId: String): AppResult<CommentsWrapper>

  /**
   * Checks whether there are updates for the given id.
   */
  suspend fun hasUpdates(topicId: String): AppResult<Boolean>


}
