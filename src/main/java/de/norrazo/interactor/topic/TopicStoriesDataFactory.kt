/*
 * Builds the paging data source for one topic, choosing it by the topic's type and by whether the
 * device is a tablet. Every source it creates gets the same errorState and loadingState holders.
 * Observers of those holders therefore keep getting updates when the paging library asks for a
 * fresh source after invalidation.
 */
package de.norrazo.interactor.topic

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import de.norrazo.entities.ErrorState
import de.norrazo.entities.Topic
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.repositories.StoryRepository

class TopicStoriesDataFactory(
    val errorState: MutableLiveData<ErrorState>,
    val loadingState: MediatorLiveData<Boolean>,
    val topic: Topic,
    val settingsUseCase: SettingsUseCase,
    val storyRepository: StoryRepository,
    val topicUseCase: GetTopicUseCase,
    val isTablet: Boolean,
) : DataSource.Factory<String, TopicContent>() {

    /**
     * Each call returns a new instance. Only the all-news topic on a non-tablet gets
     * AllNewsStoriesDataSource, which is the only source that receives topicUseCase.
     */
    override fun create(): DataSource<String, TopicContent> =
        when (topic.topicType) {
            TopicType.ALL_NEWS -> {
                if (isTablet) {
                    TopicStoriesDataSource(
                        topic = topic,
                        storyRepository = storyRepository,
                        settingsUseCase = settingsUseCase,
                        errorState = errorState,
                        loadingState = loadingState,
                    )
                } else {
                    AllNewsStoriesDataSource(
                        errorState = errorState,
                        loadingState = loadingState,
                        topic = topic,
                        settingsUseCase = settingsUseCase,
                        storyRepository = storyRepository,
                        topicUseCase = topicUseCase,
                    )
                }
            }
            else -> {
                // Every topic other than all news, and all news on tablets, takes this path
                // without a topic use case.
                TopicStoriesDataSource(
                    topic = topic,
                    storyRepository = storyRepository,
                    settingsUseCase = settingsUseCase,
                    errorState = errorState,
                    loadingState = loadingState,
                )
            }
        }
}
