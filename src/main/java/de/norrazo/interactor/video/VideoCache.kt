/*
 * Declares a store for stories and start page results, with lookup by id or detail URL, plus a
 * folder on disk whose size can be read and which can be cleared.
 */
package de.norrazo.interactor.video

import de.norrazo.entities.StartPageResult
import de.norrazo.entities.StoriesResult
import de.norrazo.entities.story.Story
import java.io.File

interface VideoCache {

    fun checkDateAndClearCacheIfNeeded()

    fun replaceStoryCache(storiesResult: StoriesResult)

    fun replaceStartPageResult(startPageResult: StartPageResult)

    fun findById(id: String): Story?

    fun findByDetailUrl(url: String): Story?

    val cacheFolder: File

    fun currentCacheSize(): Long

    fun clearCache()
}
