package de.norrazo.interactor

import androidx.lifecycle.MediatorLiveData
import de.norrazo.entities.BreakingNews
import de.norrazo.interactor.repositories.SettingsRepository

/**
 * Providing the breaking news whose ids have not been consumed yet.
 *
 * @param hpuc use the homepage use case to get the breaking news.
 * @param settingsRepository the settings of the app containing the consumed ids
 */
class BreakingNewsUseCase(
  hpuc: HomePageUseCase,
  private val settingsRepository: SettingsRepository
) {

  /**
   * Both sources rebuild the same filtered list, so a change to either the news or the consumed
   * ids re-emits. A missing result emits an empty list.
   */
  val breakingNews = MediatorLiveData<List<BreakingNews>>().apply {
    addSource(settingsRepository.consumedBreakingNewsIds) {
      val news = hpuc.updateInformation.value
        ?.latestValue
        ?.breakingNews
        ?.filter { news -> settingsRepository.consumedBreakingNewsIds.value?.contains(news.externalId) != true }
        ?: emptyList()
      this.postValue(news)
    }
    addSource(hpuc.updateInformation) { updateInformationAppResult ->
      val news = updateInformationAppResult
        ?.latestValue
        ?.breakingNews
        ?.filter { news -> settingsRepository.consumedBreakingNewsIds.value?.contains(news.externalId) != true }
        ?: emptyList()
      this.postValue(news)
    }
  }

  /**
   * Add an id to the consumed news ids.
   *
   * @param news the news to be marked as consumed
   */
  fun consume(news: BreakingNews) {
    val consumedIds: Collection<String?> = settingsRepository.consumedBreakingNewsIds.value ?: emptySet()
    // A stored id is removed before the new one is appended, so re-consuming it moves it to the
    // end. With ten ids a to j, consuming c again keeps all ten.
    val ids = consumedIds.filter { it != news.externalId } + listOf(news.externalId)

    /**
     * Just keep the latest 10 news ids.
     */
    settingsRepository.consumedBreakingNewsIds.postValue(
      ids
        .filterNotNull()
        .takeLast(10)
        .toSet()
    )
  }

}
