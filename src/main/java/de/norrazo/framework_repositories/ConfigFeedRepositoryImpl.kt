/*
 * Supplies the config feed by asking the injected ApiRepository to fetch one fixed JSON URL, and
 * returns its AppResult unchanged.
 */
package de.norrazo.framework_repositories

import de.norrazo.entities.ConfigFeed
import de.norrazo.entities.general.AppResult
import de.norrazo.interactor.repositories.ConfigFeedRepository

class ConfigFeedRepositoryImpl(private val apiRepository: ApiRepository) : ConfigFeedRepository {
    override suspend fun getConfigFeed(): AppResult<ConfigFeed> = apiRepository.getConfigFeed("https://www.newsapp.example/app/config/app3-versions.json")
}
