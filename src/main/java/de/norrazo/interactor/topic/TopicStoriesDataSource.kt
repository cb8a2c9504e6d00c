/*
 * Pages a topic's stories into a PageKeyedDataSource whose keys are page URL strings, wrapping
 * each story as TopicContent. loadInitial fetches the topic's start page, posts error and loading
 * state to the shared LiveData, and for topic type 1 may put personalized-feed entries ahead of
 * the regular stories. loadAfter and loadBefore fetch further pages by the URL key. Every load
 * blocks the calling thread through runBlocking until the repository calls return.
 */
package de.norrazo.interactor.topic

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource

import de.norrazo.entities.ErrorState
import de.norrazo.entities.StartPageResult
import de.norrazo.entities.StoriesResult
import de.norrazo.entities.Topic
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.general.NetworkErrorType
import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.repositories.StoryRepository

import kotlinx.coroutines.runBlocking

open class TopicStoriesDataSource(
    val topic: Topic,
    val storyRepository: StoryRepository,
    val settingsUseCase: SettingsUseCase,
    val errorState: MutableLiveData<ErrorState>,
    val loadingState: MutableLiveData<Boolean>
) : PageKeyedDataSource<String, TopicContent>() {
    open val loadAdditionalNews = false

    /**
     * A null latestValue yields an empty page; the next key is the page's nextPage, and a null
     * nextPage tells the paging library to stop appending.
     */
    final override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, TopicContent>
    ) {
        runBlocking {
            with(storyRepository.getStoriesByUrl(params.key)) {
                val stories = if (latestValue?.stories != null && latestValue != null) {
                    latestValue?.stories?.map { TopicContent.StoryWrapper(it) } ?: listOf()
                } else {
                    listOf()
                }

                callback.onResult(stories, latestValue?.nextPage)
            }
        }
    }

    /**
     * Always hands back null as the adjacent key, so no earlier page is requested after this one.
     */
    final override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, TopicContent>
    ) {
        runBlocking {
            with(storyRepository.getStoriesByUrl(params.key)) {
                val stories = if (latestValue?.stories != null && latestValue != null) {
                    latestValue?.stories?.map { TopicContent.StoryWrapper(it) } ?: listOf()
                } else {
                    listOf()
                }

                callback.onResult(stories, null)
            }
        }
    }

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, TopicContent>
    ) {
        return runBlocking {
            try {
                // Holds ids of stories already placed in the personalized block so the regular
                // list can skip them.
                val alreadyCreatedForPersonalizedFeed = mutableSetOf<String?>()
                //fetch items
                loadingState.postValue(true)
                val startPageRequest = storyRepository.getStoriesForTopic(topic)

                // The error shows only when the request failed and carries no latestValue; a
                // failed result that still has a value shows its stories without the error.
                errorState.postValue(
                    ErrorState(
                        visibility = startPageRequest is AppResult.Error && startPageRequest.latestValue == null,
                        networkErrorType = (startPageRequest as? AppResult.Error)?.errorType
                            ?: NetworkErrorType.UNKNOWN
                    )
                )

                val result: StoriesResult? = startPageRequest.latestValue


                // Personalized feed entries are placed before the regular stories
                val listWithPersonalizedFeed = mutableListOf<TopicContent>()
                if (topic.topicType == 1) {
                    // Chronological sorting with the dialog not yet shown puts a placeholder and
                    // the dialog at the top.
                    if (settingsUseCase.articleSorting.value == ArticleSorting.CHRONOLOGICAL
                        && settingsUseCase.showedPersonalizedFeedDialog.value == false
                    ) {
                        listWithPersonalizedFeed.add(TopicContent.PersonalizedFeed.DummyElement)
                        listWithPersonalizedFeed.add(TopicContent.PersonalizedFeed.Dialog)
                    } else if (settingsUseCase.articleSorting.value == ArticleSorting.PERSONALIZED) {

                        val pseudoUserId = settingsUseCase.pseudoUserId.value ?: ""
                        val topicPersonalizedFeed = storyRepository.getPersonalizedStories(pseudoUserId)

                        // No personalized result leaves a placeholder and an info entry instead of
                        // stories.
                        if (topicPersonalizedFeed.latestValue == null) {
                            listWithPersonalizedFeed.add(TopicContent.PersonalizedFeed.DummyElement)
                            listWithPersonalizedFeed.add(TopicContent.PersonalizedFeed.Info)
                        } else {
                            // At most the first 15 personalized stories are used, each copied with
                            // isPersonalized set and its id recorded.
                            topicPersonalizedFeed.latestValue?.take(15)?.forEach {
                                alreadyCreatedForPersonalizedFeed.add(it.id)
                                listWithPersonalizedFeed.add(
                                    TopicContent.StoryWrapper(it.copy(isPersonalized = true))
                                )
                            }
                        }
                    }
                }


                // A start-page story whose id matches one of those 15 is dropped here, so it
                // appears once. The previous key is null, so nothing loads before the first page;
                // nextPage becomes the key for the first loadAfter.
                callback.onResult(
                    listWithPersonalizedFeed +
                        (
                            result?.stories?.filter { !alreadyCreatedForPersonalizedFeed.contains(it.id) }
                                ?.map { TopicContent.StoryWrapper(it) } ?: listOf()
                            ),
                    null, result?.nextPage
                )
            } finally {
                // Runs even when a repository call throws, so loading is never left on.
                loadingState.postValue(false)
            }
        }
    }

    /**
     * Unlike loadInitial, this shows the error when a failed result has null or empty stories,
     * even if latestValue itself is present.
     */
    fun postErrorStateStartPage(result: AppResult<StartPageResult>) {
        errorState.postValue(
            ErrorState(
                visibility = result is AppResult.Error && (result.latestValue?.stories == null || result.latestValue?.stories?.isEmpty() == true),
                networkErrorType = (result as? AppResult.Error)?.errorType ?: NetworkErrorType.UNKNOWN
            )
        )
    }
}
