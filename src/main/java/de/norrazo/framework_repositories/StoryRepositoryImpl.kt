/*
 * Serves story data mostly by passing calls to ApiRepository, while refilling the VideoCache from
 * list results so that later detail lookups can be answered without a network call. Start-page
 * results go through replaceStartPageResult and feed findByDetailUrl, and topic results go through
 * replaceStoryCache and feed findById. Region and zip selections are read from SettingsUseCase on
 * each call, with a fallback when nothing is selected.
 */
package de.norrazo.framework_repositories

import de.norrazo.entities.general.toResult

import de.norrazo.entities.HomepageUpdateInformation
import de.norrazo.entities.StartPageResult
import de.norrazo.entities.StoriesResult
import de.norrazo.entities.Topic
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.story.CommentsWrapper
import de.norrazo.entities.story.CoronaBox
import de.norrazo.entities.story.Story
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.repositories.StaticPageRepository
import de.norrazo.interactor.repositories.StoryRepository
import de.norrazo.interactor.video.VideoCache

class StoryRepositoryImpl(
  private val videoCache: VideoCache,
  private val apiRepository: ApiRepository,
  private val staticPageRepository: StaticPageRepository,
  private val settingsUseCase: SettingsUseCase,
) : StoryRepository {
  override suspend fun getStartPageStories(): AppResult<StartPageResult> {
    val selectedRegions = settingsUseCase.selectedRegions.value ?: emptyList()
    val result = apiRepository.getStartPageStories(selectedRegions)
    // The cache is replaced only when the result carries a latest value; otherwise the entries
    // from the previous successful load stay and keep serving detail lookups.
    result.latestValue?.let { videoCache.replaceStartPageResult(it) }
    return result
  }

  override suspend fun getStoriesForTopic(topic: Topic): AppResult<StoriesResult> {
    val result = apiRepository.getStoriesForTopic(topic)
    // only topics of type 2 refresh the story cache
    if (topic.topicType == 2) {
      result.latestValue?.let { videoCache.replaceStoryCache(it) }
    }
    return result
  }

  override suspend fun getStoryDetail(detailsUrl: String): AppResult<Story> {
    // return from cache if available
    val story = videoCache.findByDetailUrl(detailsUrl)
    // The cache is checked first, so a story from the last start-page load is returned without an
    // API call, even if the server copy has changed since.
    if (story != null) {
      return story.toResult()
    }

    // if not, get from API
    return apiRepository.getStory(detailsUrl)
  }

  override suspend fun getStoryDetailFromApi(url: String): AppResult<Story> {
    val apiVal = apiRepository.getStory(url)
    // This is the reverse order of getStoryDetail: the API wins, and the cache is only consulted
    // when the API returns Empty; any other result, including errors, is returned unchanged.
    if (apiVal is AppResult.Empty) {
      return videoCache.findByDetailUrl(url).toResult()
    }
    return apiVal
  }

  /**
   * Not suspending because it only reads memory, so it can only find stories from the last topic
   * result that refilled the story cache.
   */
  override fun getStoryDetailById(id: String): AppResult<Story> {
    return videoCache.findById(id).toResult()
  }

  override suspend fun getStoriesByUrl(url: String): AppResult<StoriesResult> =
    apiRepository.getStoriesByUrl(url)

  override suspend fun getCommentsForStory(storyId: String): AppResult<CommentsWrapper> =
    apiRepository.getComments(storyId)

  override suspend fun getCoronaBox(): AppResult<CoronaBox?> {
    // Uses a fallback region id when no zip has been selected instead of failing.
    val regionId = settingsUseCase.selectedZipIndex.value ?: ""
    return apiRepository.getCoronaBox(regionId)
  }

  override suspend fun getPersonalizedStories(id: String): AppResult<List<Story>> =
    apiRepository.getPersonalizedFeed(id)

  override suspend fun getRecommendations(storyUrl: String): AppResult<List<Story>> =
    apiRepository.getRecommendations(storyUrl)

  /**
   * Whether new stories exist is asked through the update URL carried by the given start-page
   * result.
   */
  override suspend fun hasNewStories(startPageResult: StartPageResult): AppResult<HomepageUpdateInformation> =
    apiRepository.hasNewStories(startPageResult.updateInformationUrl)

  override suspend fun hasUpdates(url: String): AppResult<Boolean> = staticPageRepository.wasChanged(url)
}
