/*
 * Builds the first page of a topic's feed from start-page top stories, an optional regions
 * selector, a personalized-feed block and the topic's own stories, skipping stories whose id is
 * already shown. Region and sorting settings are read once into lazy fields. Observers registered
 * on the main thread compare later values with these snapshots and invalidate the source when they
 * differ, and the invalidated callback removes those observers again. loadInitial blocks its
 * calling thread while it loads and resets the loading flag in every case.
 */
package de.norrazo.interactor.topic

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PageKeyedDataSource

import de.norrazo.entities.ErrorState
import de.norrazo.entities.Topic
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.repositories.StoryRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AllNewsStoriesDataSource(errorState: MutableLiveData<ErrorState>, loadingState: MutableLiveData<Boolean>, topic: Topic, settingsUseCase: SettingsUseCase, storyRepository: StoryRepository, private val topicUseCase: GetTopicUseCase) : TopicStoriesDataSource(topic, storyRepository, settingsUseCase, errorState, loadingState) {

  // append the topic's own stories after the start page stories
  override val loadAdditionalNews = true

  // grab user selections out of LiveDatas into plain objects
  private val showRegionsSelectorValue: Boolean by lazy {
    // Evaluated once, on first access, and a null LiveData value counts as false, so later changes
    // reach this source only through regionsObserver.
    topicUseCase.showRegionsSelector.value ?: false
  }
  val articleSortingValue: Any by lazy {
    settingsUseCase.articleSorting.value ?: false
  }

  // reload the content once the user's selection changes
  private val regionsObserver: Observer<Boolean> = Observer<Boolean> {
    // An emission equal to the snapshot, such as the value replayed on registration, leaves the
    // source alone, while a differing value makes the paging library drop it and request a new
    // one.
    if (showRegionsSelectorValue != it) {
      invalidate()
    }
  }
  private val sortingObserver: Observer<ArticleSorting> = Observer<ArticleSorting> {
    if (articleSortingValue != it) {
      invalidate()
    }
  }

  // register the observers on the main thread
  init {
    // watch for changes in region selection and article sorting
    GlobalScope.launch(Dispatchers.Main) {
      topicUseCase.showRegionsSelector.observeForever(regionsObserver)
      settingsUseCase.articleSorting.observeForever(sortingObserver)

      // tear down listeners as soon as this instance is invalidated
      this@AllNewsStoriesDataSource.addInvalidatedCallback {
        topicUseCase.showRegionsSelector.removeObserver(regionsObserver)
        settingsUseCase.articleSorting.removeObserver(sortingObserver)
      }
    }
  }

  override fun loadInitial(params: PageKeyedDataSource.LoadInitialParams<String>, callback: PageKeyedDataSource.LoadInitialCallback<String, TopicContent>) = runBlocking {
    // Ids collected here let the topic stories appended below skip anything already shown higher
    // up.
    val storyIds: MutableSet<String?> = mutableSetOf()
    try {
      loadingState.postValue(true)
      val startPageResponse = topicUseCase.homePageUseCase.loadStories()
      postErrorStateStartPage(startPageResponse)
      val content: MutableList<TopicContent> = startPageResponse.latestValue?.stories?.map { story ->
        story.apply {
          storyIds.add(id)
        }
        TopicContent.TopStoryWrapper(story)
      }?.toMutableList() ?: mutableListOf()
      // With five top stories the selector lands at index 4, just before the last story, and with
      // zero or one story it is not inserted.
      if (showRegionsSelectorValue && content.size > 1) content.add(content.size - 1, TopicContent.RegionsSelector)

      // Personalisierter News-Feed
      when {
        // The dialog appears only when the flag is explicitly false, so a null flag shows nothing.
        settingsUseCase.articleSorting.value == ArticleSorting.CHRONOLOGICAL && settingsUseCase.showedPersonalizedFeedDialog.value == false -> {
          content.add(TopicContent.Separator(2))
          content.add(TopicContent.PersonalizedFeed.Dialog)
        }
        settingsUseCase.articleSorting.value == ArticleSorting.PERSONALIZED -> {
          // prefer personalized stories if the sorting is set to it
          val personalizedStoriesResponse = storyRepository.getPersonalizedStories(settingsUseCase.pseudoUserId.value ?: "")
          content.add(TopicContent.Separator(2))
          content.addAll(
                  personalizedStoriesResponse.latestValue?.take(10)?.map {
                    storyIds.add(it.id)
                    TopicContent.StoryWrapper(it.copy(isPersonalized = true))
                  } ?: listOf(TopicContent.PersonalizedFeed.Info)
          )
        }
      }

      content.add(TopicContent.Separator(1))
      if (!loadAdditionalNews) {
        callback.onResult(content, null, topic.remotePath)
        return@runBlocking
      }

      // The topic's own stories follow the final separator, minus those whose ids were already
      // added above.
      val storiesResponse = storyRepository.getStoriesByUrl(topic.remotePath)
      content.addAll(
        storiesResponse.latestValue?.stories?.filter { story ->
          return@filter !storyIds.contains(story.id)
        }?.map {
          return@map TopicContent.StoryWrapper(it)
        } ?: emptyList()
      )
      // The next page key comes from the topic response, and a null key ends paging after this
      // page.
      callback.onResult(content, null, storiesResponse.latestValue?.nextPage)
    } finally {
      // Clearing the flag in finally keeps the loading indicator from staying on when a load
      // throws.
      loadingState.postValue(false)
    }
  }
}
