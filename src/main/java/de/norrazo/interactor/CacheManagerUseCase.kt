package de.norrazo.interactor

import de.norrazo.interactor.video.VideoCache
import java.io.File

class CacheManagerUseCase(
  internal val videoCache: VideoCache,
) {

}

/**
 * Calculates the total size of a directory or a file.
 */
fun File.totalSize(): Long {
  // A path that is neither a file nor a listable directory counts as 0 bytes.
  return if (isFile) length()
  else listFiles()?.map { it.totalSize() }?.sum() ?: 0
}
