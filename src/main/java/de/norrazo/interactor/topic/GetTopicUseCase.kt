/*
 * Derives whether the regions selector should be shown from the stored region selection, and holds
 * the repositories and use cases that the topic data sources reach through it, such as
 * homePageUseCase.
 */
package de.norrazo.interactor.topic

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import de.norrazo.interactor.HomePageUseCase
import de.norrazo.interactor.SettingsUseCase
import de.norrazo.interactor.repositories.SettingsRepository
import de.norrazo.interactor.repositories.StoryRepository
import de.norrazo.interactor.repositories.TopicRepository

class GetTopicUseCase(internal val topicRepository: TopicRepository, internal val storyRepository: StoryRepository, settingsRepository: SettingsRepository, internal val settingsUseCase: SettingsUseCase, val homePageUseCase: HomePageUseCase) {
  // true while no region is selected
  val showRegionsSelector: LiveData<Boolean> = settingsRepository.selectedRegions.map { return@map it.isNullOrEmpty() }
}
