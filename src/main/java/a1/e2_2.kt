package a1

import app.paging.PagedRepository
import app.teaser.TeaserViewModel

/**
 * Loaders under the short name their callers use, told apart by [kind]; [owner] is the object the
 * loader reads. Kind 12: the bookmarks list's load (the refresh flag is not needed), the stored
 * bookmarks of the [TeaserViewModel]'s repository as they change.
 */
class e2_2(private val kind: Int, private val owner: Any?) : (Any?) -> Any? {
    override fun invoke(refresh: Any?): Any? = when (kind) {
        12 -> ((owner as TeaserViewModel).repository.value as PagedRepository).source.flow()
        else -> throw IllegalStateException("kind $kind")
    }
}
