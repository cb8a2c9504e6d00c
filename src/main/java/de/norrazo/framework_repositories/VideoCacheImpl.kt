/*
 * Keeps two in-memory story maps and manages a cache folder on disk. The maps are replaced
 * wholesale by the replace methods and read by the find methods. The folder's files are pruned
 * once they are older than a day, or wiped completely by clearCache.
 */
package de.norrazo.framework_repositories

import android.content.Context
import android.util.Log

import de.norrazo.entities.StartPageResult
import de.norrazo.entities.StoriesResult
import de.norrazo.entities.story.Story
import de.norrazo.interactor.totalSize
import de.norrazo.interactor.video.VideoCache

import java.io.File

class VideoCacheImpl(context: Context) : VideoCache {
  /**
   * externalCacheDir can be null when external storage is unavailable, so the internal cache
   * folder is used then.
   */
  override val cacheFolder: File = context.externalCacheDir ?: context.cacheDir
  /**
   * Keyed by story detailsUrl.
   */
  private val cache = mutableMapOf<String, Story>()
  /**
   * Keyed by story id.
   */
  private val storyCache = mutableMapOf<String, Story>()

  @Synchronized
  override fun checkDateAndClearCacheIfNeeded() {
    // listFiles returns null when the folder does not exist, which skips this return, and the
    // forEach below then does nothing.
    if (cacheFolder.listFiles()?.size == 0) {
      return
    }

    cacheFolder.listFiles()?.forEach { file ->
      try {
        // older than one day (in milliseconds)
        if (System.currentTimeMillis() - file.absoluteFile.lastModified() > 86_400_000L)
          // For example, a file last modified 25 hours ago is 90,000,000 ms old, which exceeds
          // 86,400,000, so it is deleted, including any contents if it is a directory.
          file.deleteRecursively()
      } catch (e: Exception) {
        Log.e("VideoCacheImpl", "${"Couldn't delete videocache file: ${e.localizedMessage}"}")
      }
    }
  }

  override fun clearCache() {
    cacheFolder.deleteRecursively()
  }

  override fun currentCacheSize(): Long {
    return cacheFolder.totalSize()
  }

  override fun findByDetailUrl(detailUrl: String): Story? = cache[detailUrl]

  override fun findById(id: String): Story? = storyCache[id]

  override fun replaceStartPageResult(startPageResult: StartPageResult) {
    cache.clear()
    // Stories without a detailsUrl are dropped; if two stories share a URL, the later one wins.
    cache.putAll(
      startPageResult.stories
        .filter { !it.detailsUrl.isNullOrEmpty() }
        .associate {
          (it.detailsUrl ?: return) to it
        },
    )
  }

  override fun replaceStoryCache(storiesResult: StoriesResult) {
    storyCache.clear()
    // Stories without an id are dropped; if two stories share an id, the later one wins.
    storyCache.putAll(
      storiesResult.stories
        .filter { !it.id.isNullOrEmpty() }
        .associate { (it.id ?: return) to it },
    )
  }
}
