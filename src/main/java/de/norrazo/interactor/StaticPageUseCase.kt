/*
 * Serves static page data cache-first. The stored copy is returned unless it must be refreshed, in
 * which case the repository is asked and a successful result is written back to the store.
 */
package de.norrazo.interactor

import de.norrazo.entities.StaticPageData
import de.norrazo.entities.enums.StaticPage
import de.norrazo.entities.general.AppResult
import de.norrazo.interactor.repositories.StaticPageRepository
import de.norrazo.interactor.repositories.StaticPageStore

class StaticPageUseCase(
    private val store: StaticPageStore,
    private val repository: StaticPageRepository
) {
    suspend fun getStaticPageData(staticPage: StaticPage): AppResult<StaticPageData> {
        val localStaticePageData: AppResult<StaticPageData> = store.getStaticPageData(staticPage)
        if (!shouldRefreshLocalData(localStaticePageData)) return localStaticePageData
        val staticPageData: AppResult<StaticPageData> = repository.getStaticPageData(staticPage)
        // Failed remote results are returned unchanged and the store keeps its old entry.
        if (staticPageData !is AppResult.Success) return staticPageData
        val data: StaticPageData = staticPageData.latestValue!!
        store.putStaticPageData(staticPage, data)
        return staticPageData
    }

    /**
     * Asks for a refresh when the local lookup failed, holds no value or has an empty
     * updateCheckUrl. Otherwise only wasChanged reporting true triggers one, so a failed or null
     * check keeps the local copy.
     */
    private suspend fun shouldRefreshLocalData(localStaticPageData: AppResult<StaticPageData>): Boolean {
        if (localStaticPageData !is AppResult.Success) return true
        val staticPageData: StaticPageData =
            localStaticPageData.latestValue ?: return true

        val updateCheckUrl = staticPageData.updateCheckUrl

        if (updateCheckUrl.isEmpty()) return true

        val result = repository.wasChanged(updateCheckUrl)

        return result.latestValue == true
    }
}
