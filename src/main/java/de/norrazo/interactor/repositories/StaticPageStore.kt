package de.norrazo.interactor.repositories

import de.norrazo.entities.StaticPageData
import de.norrazo.entities.enums.StaticPage
import de.norrazo.entities.general.AppResult

/**
 * Unlike StaticPageRepository, these calls do not suspend and run wholly on the caller's thread.
 */
interface StaticPageStore {
    /**
     * Gets the data of a certain static page from the store.
     *
     * @param page The [StaticPage] which the data requested is valid for.
     */
    fun getStaticPageData(page: StaticPage): AppResult<StaticPageData>

    /**
     * Updates the data of a certain static page to the store.
     *
     * @param page The [StaticPage] which the new data is valid for.
     * @param data The data that should get persisted.
     */
    fun putStaticPageData(page: StaticPage, data: StaticPageData): AppResult<Unit>
}
