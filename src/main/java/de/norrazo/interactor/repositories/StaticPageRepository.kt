package de.norrazo.interactor.repositories

import de.norrazo.entities.StaticPageData
import de.norrazo.entities.enums.StaticPage
import de.norrazo.entities.general.AppResult

/**
 * Repository interface for getting all content for static pages.
 */
interface StaticPageRepository {
    /**
     * Returns the data of the static page obtained from a certain type of page.
     *
     * @param page The [StaticPage] which the data requested is valid for.
     */
    suspend fun getStaticPageData(page: StaticPage): AppResult<StaticPageData>

    /**
     * Returns whether the static page associated with [url] was changed.
     *
     * @param url The Url of the static page site that should be checked
     */
    suspend fun wasChanged(url: String): AppResult<Boolean>
}
